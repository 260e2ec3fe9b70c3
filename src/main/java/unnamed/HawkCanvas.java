package unnamed;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.GameCanvas;

/**
 * Game screen. A separate key loop (run) polls keys every 75 ms and ends when GameThread.paused
 * or GameThread.stopped is set. Score and lives are static and are overwritten from the midlet
 * whenever a canvas is built.
 */
public class HawkCanvas extends GameCanvas implements Runnable, CommandListener {
    public HawkSprite hawk;
    public Image lifeIcon;
    public Image enemyIcon;
    public HawkSprite stage;

    public HawkStorm midlet;

    public int width, height;
    public static int score = 0;
    public String scoreLabel = "Score:";
    public static int lives = 3;
    public MyRandom random;//random number generator

    //facing sprite frames
    public String[] leftFrames = {
            "/left1.png",
            "/left2.png",

    };

    public String[] rightFrames = {
            "/right1.png",
            "/right2.png",

    };

    //enemy left facing frames
    public String[] enemyLeftFrames = {
            "/eleft1.png",
            "/eleft2.png",

    };

    //enemy right facing frames
    public String[] enemyRightFrames = {
            "/eright1.png",
            "/eright2.png",

    };

    public HawkSprite enemyFire;

    public GameThread enemyFireThread;

    public Image currentImage;
    public Image stageImage;
    public int totalEnemies;//enemies to kill in this stage
    public int frame = 0;
    /**
     * A Thread can be started only once, so restartThread() replaces this object with a fresh one
     * on every resume.
     */
    public Thread runner = new Thread(this);
    public static int stageNumber;
    public Command pauseCommand, resumeCommand;//Commands for the menu(pause, resume)
    public boolean lowered = false;//check if sprite is lowered
    public boolean canMoveRight = true;//determine whether sprite can move right or not
    public boolean canMoveLeft = true;//determine whether sprite can move left or not
    public String facing = "LEFT";//initial position for sprite
    public HawkSprite cloud, thunder;
    public HawkSprite enemy;

    public GameThread cloudThread, enemyThread,
            thunderThread;

    public boolean hawkIsHit = false;
    public HawkSprite myFire;
    public GameThread myFireThread;
    public boolean fireReady = true;//set fireReady to true
    public int hawkX = 0, hawkY = 0;
    //number of enemies still to kill in this stage
    public int enemiesLeft = 4;

    public HawkCanvas(HawkStorm midlet) {
        super(true);
        random = new MyRandom();
        pauseCommand = new Command("Pause", Command.OK, 2);
        resumeCommand = new Command("Resume", Command.OK, 2);
        addCommand(pauseCommand);
        setCommandListener(this);
        this.midlet = midlet;

        //current stage number
        stageNumber = midlet.stage;
        //set lives from the midlet
        lives = midlet.lives;
        //past the last stage, start over from the first
        if (stageNumber > 5) {
            // After stage 5 the game wraps to stage 1 with the base 4 enemies.
            enemiesLeft = 4;
            stageNumber = 1;
        }
        // Enemies grow with the stage: stage 3 gives 4 * 3 = 12 enemies, and a wrapped stage 6
        // gives 4.
        enemiesLeft *= stageNumber;
        //total enemies the hawk must kill in each stage
        totalEnemies = enemiesLeft;

        //full screen mode
        setFullScreenMode(true);

        //set score from the midlet to the canvas
        score = this.midlet.score;
        // One try covers every sprite, so a failed image skips all assignments after it in this
        // block.
        try {
            //draw each stage
            stageImage = Image.createImage("/stage_" + stageNumber + ".png");
            stage = new HawkSprite(
                    stageImage);
            stage.setX(0);
            // Stage art starts at y = 20, below the status line drawn at y = 2.
            stage.setY(20);

            width = getWidth();
            height = getHeight();

            //set the initial position of hawk
            //draw and place it on canvas
            currentImage = Image.createImage(leftFrames[frame]);
            hawk = new HawkSprite(currentImage);
            hawk.setX(30);
            // The hawk and the enemy sit on the bottom edge, 23 and 22 pixels above the screen
            // height.
            hawk.setY(height - 23);

            //draw cloud
            cloud = new HawkSprite(Image.createImage("/cloud.png"));
            cloud.setX(135);
            cloud.setY(22);

            //draw lightning bolt
            thunder = new HawkSprite(Image.createImage("/thunder.png"));
            thunder.setX(-10);
            thunder.setY(-20);

            enemy = new HawkSprite(Image.createImage("/eleft1.png"));
            enemy.setX(170);
            enemy.setY(height - 22);

            enemyFire = new HawkSprite(Image.createImage("/enfire.png"));
            enemyFire.setX(-10);
            enemyFire.setY(141);

            /*When the sprite fires the bullet
			 * it has to select
			 * a. if the sprite was facing right- place and fire the right fire
			 *  otherwise b.place and fire the left fire
			 */

            //create the bullet off screen
            myFire = new HawkSprite(Image.createImage("/mfire.png"));//draw myFire
            // Fire and thunder sprites start at negative coordinates so they stay out of sight
            // until launched.
            myFire.setX(-10);//negative
            myFire.setY(140);
            // The threads take the sprites built above, so those sprites must exist first.
            enemyFireThread = new GameThread(enemyFire, this, "ENEMYFireRight");
            enemyThread = new GameThread(enemy, this, "ENEMYLeft");
            myFireThread = new GameThread(myFire, this, "MyFire");
            thunderThread = new GameThread(thunder, this, "THUNDER");
            cloudThread = new GameThread(cloud, this, "CLOUD");
            enemyIcon = Image.createImage("/enemy.png");//draw enemy


        } catch (Exception e) {
            System.err.println("Problem loading image" + e);
        }

        // This has its own try so the life icon still loads when an earlier image failed.
        try {
            	//draw life
			lifeIcon = Image.createImage("/life.png");
        }
		catch (Exception e) {
			System.out.println(" Error in Creating Life png ");

		}
    }

    public void keyPressed(int key_code) {

        if (key_code == -11)
            midlet.exit();

        // GameThread.stopped stops the key loop. The 300 ms wait is several 75 ms polls, so the
        // loop sees the flag before release() nulls the fields it uses.
        try {
            if (key_code == 0) {
                setFullScreenMode(true);
                GameThread.stopped = true;
                Thread.sleep(300);//allow thread execution
                release();

                midlet.backToMenu();
            }
        }
		catch(Exception e) {
        }
    }

    //perform action on selected command
    public void commandAction(Command c, Displayable d) {
        // Pause and Resume swap places, so only one of them is offered at a time.
        if (c == pauseCommand) {
            pauseGame();
            removeCommand(pauseCommand);
            addCommand(resumeCommand);
        }
		else if (c == resumeCommand) {
            resumeGame();
            removeCommand(resumeCommand);
            addCommand(pauseCommand);
        }

    }

    /**
     * Status line: life icon at x 2, lives at 15, enemy icon at 30, enemies left at 45, score at
     * 60.
     */
    public void paint(Graphics g) {
        //a default font
        Font scoreFont = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_BOLD, Font.SIZE_SMALL);

        g.setColor(0, 0, 0);

        g.fillRect(0, 0, width, height);

        g.setColor(135, 250, 140);
        g.setFont(scoreFont);

        //display score
        g.drawString(scoreLabel + " " + score, 60, 2, Graphics.LEFT | Graphics.TOP);
        g.drawImage(lifeIcon, 2, 5, Graphics.LEFT | Graphics.TOP);

        //display total lives you have
        if (lives > -1) {
            // A negative lives count is not drawn.
            g.drawString("" + lives, 15, 2, Graphics.LEFT | Graphics.TOP);
        }
        g.drawImage(enemyIcon, 30, 3, Graphics.LEFT | Graphics.TOP);

        //display enemies left
        g.drawString("" + enemiesLeft, 45, 2, Graphics.LEFT | Graphics.TOP);
        // Draw order is stacking order: the stage is at the back and the hawk is drawn last, on
        // top.
        stage.draw(g);
        thunder.draw(g);
        cloud.draw(g);
        enemyFire.draw(g);
        enemy.draw(g);
        myFire.draw(g);
        hawk.draw(g);
    }

    /**
     * Action codes come from readKeys: 3 right, 4 left, 2 down, 1 up after down, 256 fire. Every
     * branch builds a new hawk sprite, so the old position is read first and copied over.
     */
    public void handleAction(int action) {
        try {

            //RIGHT
            if (action == 3) {
                hawkX = hawk.getX();
                hawkX += 8;
                hawkY = hawk.getY();

                facing = "RIGHT";

                // frame toggles between 0 and 1 to alternate the two walking images.
                frame++;
                if (frame > 1)
                    frame = 0;

                currentImage = Image.createImage(rightFrames[frame]);
                hawk = new HawkSprite(currentImage);
                // Right edge clamp. From x 104 on frame 0 the step gives 112, which snaps to 120.
                // On frame 1 the clamp applies only above 120.
                if (hawkX > 110 && frame == 0) {
                    hawkX = 120;
                }
				else if (hawkX > 120) {
                    hawkX = 120;
                }
                hawk.setX(hawkX);
                hawk.setY(hawkY);

            }
			//LEFT

			else if (action == 4)

			{

				hawkX = hawk.getX();
				hawkX -= 8;
				hawkY = hawk.getY();

				facing = "LEFT";

				frame++;
				if (frame > 1)
					frame = 0;

                currentImage = Image.createImage(leftFrames[frame]);
                hawk = new HawkSprite(currentImage);
                // Left edge clamp at x 0.
                if (hawkX < 0) {
                    hawkX = 0;
                }
                hawk.setX(hawkX);
                hawk.setY(hawkY);
			}
			//DOWN
			else if (action == 2) {
                hawkX = hawk.getX();
                hawkY = hawk.getY();
                // lowered lets a held down key lower the hawk only once by 10 px. Action 1 raises
                // it by 10 with no check, so it must only follow a lowering.
                if (lowered == false) {
                    hawkY += 10;
                    lowered = true;
                }

                // facing is compared by reference. This works only while it is always assigned
                // string literals.
                if (facing == "LEFT") {
                    currentImage = Image.createImage("/lb.png");
                }
				else {
                    currentImage = Image.createImage("/bullet.png");
                    if (hawkX == 128)
                        hawkX -= 8;
                }
                hawk = new HawkSprite(currentImage);
                hawk.setX(hawkX);

                hawk.setY(hawkY);
            }
			else if (action == 1)//back UP after DOWN is released
			//set position
			{
				hawkX = hawk.getX();
				hawkY = hawk.getY();

				hawkY -= 10;

				if (facing == "LEFT")
					currentImage = Image.createImage("/left1.png");
				else
					currentImage = Image.createImage("/right1.png");

				hawk = new HawkSprite(currentImage);
				hawk.setX(hawkX);

				hawk.setY(hawkY);
			}
			else if (action == 256)//fire key pressed
			{
				// Frame 1 makes the next move step toggle back to frame 0.
				frame = 1;
				hawkX = hawk.getX();

				hawkY = hawk.getY();

				if (facing == "LEFT")
					currentImage = Image.createImage("/leftfire.png");
				else
					currentImage = Image.createImage("/rightfire.png");

				hawk = new HawkSprite(currentImage);
				hawk.setX(hawkX);

				hawk.setY(hawkY);

				myFireThread.start();
			}
		}
		catch (Exception e) { }

		// Runs even when an image load above threw.
		repaint();
	}

	/*****	Thread Runner	*****/
	public void run() {
		try {
			while (true)
			{
				readKeys();

				// Pausing ends this loop. resumeGame() starts a new thread rather than waking this
				// one.
				if (GameThread.paused)
				{
					break;
				}
				if (GameThread.stopped)
				{
					break;
				}
				Thread.sleep(75);
			}
		}
		catch (Exception e) { }

	}

	//read key states and act on them
    private void readKeys() {
        // Only one action is handled per poll, in this priority: down, release of down, left,
        // right, fire.
        int dir = getKeyStates();

        //down pressed
        if ((dir & GameCanvas.DOWN_PRESSED) != 0 && hawkIsHit == false) {
            // While the hawk is lowered it cannot move sideways. A hit hawk cannot be lowered.
            canMoveRight = false;
            canMoveLeft = false;
            handleAction(2);

        }
		//down released
		else if (lowered) {
            // Reached when down is not held (or the hawk is hit) while the hawk is still lowered.
            // It restores movement and raises the hawk.
            canMoveRight = true;
            canMoveLeft = true;
            lowered = false;

            handleAction(1);
        }
		else if ((dir & GameCanvas.LEFT_PRESSED) != 0 && canMoveLeft)
		//handle left arrow pressed
		{
			handleAction(4);
		}
		else if ((dir & GameCanvas.RIGHT_PRESSED) != 0 && canMoveRight)
		//handle right arrow pressed
		{
			handleAction(3);
		}
		else if ((dir & GameCanvas.FIRE_PRESSED) != 0 && fireReady)
		//handle fire pressed
		{
			// One shot per fireReady. The flag must become true again before the next shot.
			fireReady = false;//assign fireReady state
			handleAction(256);
		}

	}


	/*****     Game Functions   *****/

	/****** 	Pause Game    ********/
	public void pauseGame()
	{

		// This only sets the flag; the key loop stops on its next poll.
		GameThread.paused = true;
	}

	/****** 	Resume Game    ********/
	public void resumeGame()
	{
		try {
			// Cleared before the new thread starts, otherwise its loop would exit on the first
			// pass.
			GameThread.paused = false;
			restartThread();
		}
		catch (Exception e) { }
	}

	/****** 	Start cloud    ********/
	public void startCloud()
	{
		cloudThread.start();
	}

	/****** 	Restart Thread   *****/
	public void restartThread() {
        runner = null;
        runner = new Thread(this);
        runner.start();
    }

    public void fireEnemyFire() {//fire enemy bullet
        enemyFireThread.start();
    }

    //strike my eagle with lightning
    public void strikeThunder() {
        thunderThread.armed = false;
        thunderThread.start();

    }


    /**
     * These factories replace enemy, which is the sprite paint draws, and return it. frame
     * must be 0 or 1. On any failure the previous enemy is returned unchanged.
     */
    public HawkSprite createLeftFrame(int setX, int setY, int frame) {
        try {
            enemy = new HawkSprite(Image.createImage(enemyLeftFrames[frame]));

            enemy.setX(setX);
            enemy.setY(setY);
        }
		catch (Exception e) {
        }
        return enemy;
    }

    public HawkSprite createRightFrame(int setX, int setY, int frame) {

        try {
            enemy = new HawkSprite(Image.createImage(enemyRightFrames[frame]));

            enemy.setX(setX);
            enemy.setY(setY);
        }
		catch (Exception e) {
        }
        return enemy;
    }

    public void startEnemy() {
        enemyThread.start();
    }

    public HawkSprite createLeftSprite(int setX, int setY) {

        try {
            enemy = new HawkSprite(Image.createImage("/eleft3.png"));
            enemy.setX(setX);
            enemy.setY(setY);
        }
		catch (Exception e) {
        }
        return enemy;

    }

    public HawkSprite createRightSprite(int setX, int setY) {

        try {
            enemy = new HawkSprite(Image.createImage("/eright3.png"));
            enemy.setX(setX);
            enemy.setY(setY);
        }
		catch (Exception e) {
        }
        return enemy;

    }

    /**
     * Blocks the calling thread for three blast images at 120 ms each, about 360 ms. Then it
     * either ends the game or respawns the hawk facing right.
     */
    public void explode(int setX, int setY) {
        try {
            int i = 0;
            cloudThread.thunderTicks = 0;

            for (i = 0; i < 3; i++) {
                hawk = new HawkSprite(Image.createImage("/blast_" + i + ".png"));
                hawk.setX(setX);
                hawk.setY(setY);
                Thread.sleep(120);
            }
            if (lives < 0) {
                // Clamped so the status line shows 0.
                lives = 0;

                // Same shutdown order as keyPressed: stop the key loop, wait, then release.
                GameThread.stopped = true;
                Thread.sleep(250);

                release();

                midlet.showGameOver();
            }
			else {
                facing = "RIGHT";
                hawk = new HawkSprite(Image.createImage("/right1.png"));
                hawk.setX(setX);
                hawk.setY(setY);
                canMoveLeft = true;
                canMoveRight = true;
                // Clearing hawkIsHit lets the down key work again.
                hawkIsHit = false;
            }
        }
		catch (Exception e) {
        }
    }

    /**
     * frame must be 0 or 1, the length of the frame arrays.
     */
    public void placeFacing(int setX, int setY) {
        try {
            if (facing == "LEFT") {
                hawk = new HawkSprite(Image.createImage(leftFrames[frame]));
                hawk.setX(setX);
                hawk.setY(setY);
            }
			else {
                hawk = new HawkSprite(Image.createImage(rightFrames[frame]));
                hawk.setX(setX);
                hawk.setY(setY);
            }
        }
		catch (Exception e) {
        }
    }

    public void showBlast(int setX, int setY) {
        try {
            int i = 1;
            // Starts at blast_1, so the enemy shows two images over about 240 ms.
            for (; i < 3; i++) {
                enemy = new HawkSprite(Image.createImage("/blast_" + i + ".png"));
                enemy.setX(setX);
                enemy.setY(setY);

                Thread.sleep(120);
            }
            // The last blast sprite is handed to enemyThread.
            enemyThread.sprite = enemy;
        }
		catch (Exception e) { }
	}


	/******* 	Clear Up   ********/
	public void release()
	{
		// After this the canvas can neither paint nor handle actions. Callers stop the key loop
		// first.
		hawk = null;
		lifeIcon = null;
		stage = null;
		width = 0;
		height = 0;
		leftFrames = null;
		rightFrames = null;
		enemyLeftFrames = null;
		enemyRightFrames = null;
		enemyFire = null;
		// The helper threads are called before their references are nulled.
		enemyFireThread.release();
		enemyFireThread = null;
		currentImage = null;
		stageImage = null;
		runner = null;
		pauseCommand = null;
		resumeCommand = null;
		frame = 0;
		facing = "";

		//release sprite
		cloud = null;
		thunder = null;
		enemy = null;
		cloudThread.waitAndRelease();
		cloudThread = null;
		enemyThread.release();
		enemyThread = null;
		thunderThread = null;
		myFire = null;
		myFireThread.sprite = null;
		myFireThread = null;
	}
}
