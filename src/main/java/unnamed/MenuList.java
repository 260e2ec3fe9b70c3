package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class MenuList extends Canvas {
    public MenuList(HawkStorm storm) {
        pointerY = 48;
        //initialize effects
        effects = new Effects("menus");
        try {
            this.setFullScreenMode(true);
            this.storm = storm;

            //set height and width of canvas
            height = getHeight();
            width = getWidth();

            //draw menu and pointer images
            menuImage = Image.createImage("/menu.png");
            pointerImage = Image.createImage("/point.png");
        } catch (Exception e) {

        }
    }

    public void paint(Graphics g) {
        g.setColor(0, 0, 0);//black color backgroung
        g.fillRect(0, 0, width, height);
        g.drawImage(menuImage, 0, 0, Graphics.TOP | Graphics.LEFT);

        //draw pointer
        g.drawImage(pointerImage, 20, pointerY, Graphics.TOP | Graphics.LEFT);
    }

    public void keyPressed(int keyCode) {
        // The exit branch does not return, so the same key is still checked below.
        if (keyCode == -7 || keyCode == -11) {
            storm.exit();
        }

        if (keyCode == -5 || keyCode == -6) {
            chosen = selected;
            switch (chosen) {
                case 0:
                    // Menu effects keep running into the game only when Settings.soundEnabled is set.
                    if (!Settings.soundEnabled)
                        stopEffects();

                    // showLoader() must come first, because startGame() loads through the Loader
                    // it creates.
                    storm.showLoader();
                    storm.startGame();
                    break;
                case 1:
                    storm.showHelp();//display help(game rules)
                    break;
                case 2:
                    storm.showHighScores();//display highScores
                    break;
                case 3:
                    storm.showSettings();//display settings
                    break;
                case 4:
                    storm.showAbout();//display about(about the game)
                    break;
                case 5:
                    storm.exit();//exit from the game
                    break;

            }

        }

        //UP
        int code = getGameAction(keyCode);
        if (code == Canvas.UP) {
            selected--;
            if (selected < 0)
                selected = 0;
            // The pointer and selected move together: 13 px per item across six items, 0 to 5.
            // That gives 48 + 5 * 13 = 113 for the last item.
            pointerY -= 13;
            if (pointerY < 48)
                pointerY = 48;
        }

        //else if DOWN
        else if (code == Canvas.DOWN) {
            pointerY += 13;
            selected++;
            if (selected > 5) {
                selected = 5;
            }
            if (pointerY > 113)
                pointerY = 113;
        }
        //repaint to set the pointer to the next location
        repaint();
    }


    public void startEffects() {
        effects.play();
    }

    public void stopEffects() {
        effects.stop();
    }

    public Image menuImage;

    //the menu pointer(it moves vertically to specify the location of the selected item)
    public Image pointerImage;

    private HawkStorm storm;
    public int width, height;
    public int pointerY;

    public Effects effects;
    //the selected item in the menu
    public int selected;
    public int chosen;
}
