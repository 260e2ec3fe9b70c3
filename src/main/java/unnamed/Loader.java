package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Shows loading balls for several ticks while the game canvas is built, then shows the game.
 */
public class Loader extends Canvas implements Runnable {
    public Thread thread;

    public Loader(HawkStorm storm) {
        thread = new Thread(this);
        frameIndex = 0;
        // Only frames[0] loads here; run() loads the rest as they are shown.
        frameNames = (new String[]{
                "/ball.png", "/ball.png", "/ball.png", "/ball.png"
        });

        //to show loading in progress
        frames = new Image[4];

        ticks = 0;

        try {
            this.storm = storm;

            setFullScreenMode(true);

            //draw balls for loading
            frames[0] = Image.createImage(frameNames[0]);

            //draw loading plate
            plateImage = Image.createImage("/pl.png");
        } catch (Exception e) {

        }
    }

    public void run() {
        boolean flag = true;
        while (flag) {
            try {
                ticks++;
                //loading
                if (ticks == 8) {
                    flag = false;
                    setFullScreenMode(true);
                    thread = null;
                    System.gc();

                    startGame();
                }

                //when reaches last ball, reset
                if (frameIndex == 4)
                    frameIndex = 0;

                frames[frameIndex] = Image.createImage(frameNames[frameIndex]);

                Thread.sleep(700);
                repaint();
                frameIndex++;

            } catch (Exception e) {
            }

        }
    }

    public void paint(Graphics g) {
        int w;
        int h;
        w = getWidth();
        h = getHeight();

        g.setColor(0, 0, 0);
        g.fillRect(0, 0, w, h);

        // Balls are drawn from x 85, 9 px apart, below the current index: run() raises it only
        // after loading the ball it counts.
        for (int c = 0; c < frameIndex; c++) {
            g.drawImage(frames[c], 85 + (c * 9), 72, Graphics.TOP | Graphics.LEFT);
        }

        //show plate
        g.drawImage(plateImage, 8, 55, Graphics.TOP | Graphics.LEFT);
    }

    public void startGame() {
        storm.resumeGame();
    }

    public void startNewGame() {
        // GameThread.stopped is cleared so the new canvas's key loop is not stopped at once.
        GameThread.kills = 0;
        gameCanvas = null;
        System.gc();

        //reset score, lives, points and stage
        storm.score = 0;
        storm.lives = 3;
        storm.points = 0;
        storm.stage = 1;

        GameThread.stopped = false;

        gameCanvas = new HawkCanvas(storm);
        // Built paused, so no key loop runs until startGame() resumes it.
        gameCanvas.pauseGame();

        storm.canvas = gameCanvas;

    }

    public void restartGame() {
        GameThread.kills = 0;
        GameThread.stopped = false;
        gameCanvas = null;
        System.gc();
        // Keeps the midlet's score, lives and stage, which the canvas constructor reads.
        gameCanvas = new HawkCanvas(storm);
        gameCanvas.pauseGame();
        storm.canvas = gameCanvas;
    }

    public void load() {
        // A Thread starts only once, so each load needs a new Loader (showLoader makes one). mode
        // 1 is a new game, mode 2 a restart.
        thread.start();//start thread
        if (mode == 1)
            startNewGame();
        else if (mode == 2)
            restartGame();
    }

    public void keyPressed(int keyCode) {
        if (keyCode == -11)
            storm.exit();

    }


    //where loading images are located
    public String frameNames[];

    public Image frames[];
    public Image plateImage;

    public int frameIndex;

    public int ticks;

    //implement the gameCanvas
    public HawkCanvas gameCanvas;

    public HawkStorm storm;

    public static int mode = 0;

}
