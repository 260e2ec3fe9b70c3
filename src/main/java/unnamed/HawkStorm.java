/*
 * Holds the game's shared state (score, lives, stage, high score) and switches between screens. On
 * first start showCurrent sets defaults, reads the stored high score and shows the logo, which
 * leads on to the splash and the menu. A game begins when the menu calls showLoader and then
 * startGame: the loader builds a paused HawkCanvas from these fields and, after its animation,
 * calls resumeGame to start play. The high score is kept as one int in record 1 of the "HIGH
 * SCORE" record store.
 */
package unnamed;

import a.j;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;
import javax.microedition.rms.RecordStore;

/* HawkStorm
*	headquarters where all the chanages are done
*   Inititalizer (initializer of the game)
*   load default values and initially saved data
*/
public class HawkStorm extends MIDlet {

	/**
	 * Copied into HawkCanvas.score each time a canvas is built; Loader.startNewGame resets it to
	 * 0.
	 */
	public int score;

	/**
	 * Copied into HawkCanvas.lives when a canvas is built; a new game sets it to 3.
	 */
	public int lives;

	public int points;

	/**
	 * Read by the HawkCanvas constructor, which treats any value above 5 as stage 1; a new game
	 * sets it to 1.
	 */
	public int stage;

	/**
	 * Set by showLoader; startGame and restartGame call load on it, so showLoader must run before
	 * them.
	 */
	public Loader loader;
	//game scree
	public HawkCanvas canvas;
    /**
     * Guards createMenu so the menu and its sound effects are built once and then reused.
     */
    private boolean menuCreated;

	//menu screen
	public MenuList menu;

	//menu sound, switched on and off by Settings
	public Effects sound;

    public int spare;
	//stores highest score
	public int highScore;
    /**
     * Makes showCurrent apply initDefaults only on the first start, so a later startApp keeps the
     * current values.
     */
    private boolean initialized;

    public HawkStorm() {
        j.a_13 = this;
    }


    /**
     * highScore 25 is the value that readHighScore saves when no stored record can be read.
     */
    public void initDefaults() {
        lives = 3;
        stage = 2;
        menuCreated = false;
        spare = 0;
        highScore = 25;//initial highscore
    }

    public void showCurrent() {
        if (!initialized) {
            initialized = true;
            initDefaults();
        }
        Displayable displayable = j.a(Display.getDisplay(this));

        //check whether it is null
        if (displayable == null) {
            // Read after initDefaults, so if no record exists yet the saved value is the default
            // 25.
            readHighScore();
            j.a(Display.getDisplay(this), new Logo(this));
        }
		else {
            if (displayable == canvas) {

            }
            j.a(Display.getDisplay(this), displayable);
        }
    }

    public void startApp() {
        showCurrent();
    }

    public void pauseApp() {

    }

    public void destroyApp(boolean unconditional) {
        menu = null;
        canvas = null;
        System.gc();
        j.c();
    }

    public void showMenu() {
        createMenu();
        menu.startEffects();
        j.a(Display.getDisplay(this), menu);
    }

    /**
     * Synchronized with the flag so two calls cannot build two menus; sound then refers to the
     * same Effects object the menu plays.
     */
    private synchronized void createMenu() {
        if (!menuCreated) {
            menu = new MenuList(this);
            sound = menu.effects;
            menuCreated = true;
        }
    }

    /**
     * Mode 1 makes the loader reset score, lives, points and stage before building the canvas;
     * mode 2 keeps them. load starts the loader's thread, and a Java thread can be started only
     * once, so each game needs a fresh Loader from showLoader.
     */
    public void startGame() {
        Loader.mode = 1;
        loader.load();
    }

    public void restartGame() {
        Loader.mode = 2;
        loader.load();
    }

    public void exit() {
        menu.stopEffects();
        destroyApp(true);
        j.c();
    }

    /**
     * Drops the canvas reference so the finished game can be collected; the menu itself is reused.
     */
    public void backToMenu() {
        j.a(Display.getDisplay(this), menu);
        canvas = null;
        System.gc();
    }

    public void showHelp() {
        j.a(Display.getDisplay(this), new help(this));
    }

    public void showHighScores() {
        j.a(Display.getDisplay(this), new highScoreScreen(this));
    }

    public void showSettings() {
        j.a(Display.getDisplay(this), new Settings(this));
    }

    public void showAbout() {
        j.a(Display.getDisplay(this), new About(this));
    }

    public void showMainMenu() {
        j.a(Display.getDisplay(this), menu);
    }

    /**
     * Called by the loader when its animation ends: clearing the pause starts a new key-loop
     * thread on the canvas, then the cloud thread starts.
     */
    public void resumeGame() {
        canvas.resumeGame();
        canvas.startCloud();
        j.a(Display.getDisplay(this), canvas);
    }

    public void showLoader() {
        loader = new Loader(this);
        j.a(Display.getDisplay(this), loader);
    }

    public void showSplash() {
        j.a(Display.getDisplay(this), new SplashScreen(this));
    }


    public int readHighScore() {

        byte[] loadHigh = null;
        ByteArrayInputStream input = null;
        DataInputStream dataInput = null;

        try {
            // With the create flag false this throws when the store does not exist; the catch then
            // saves the current highScore, creating the record so later reads succeed. Either way
            // highScore is returned.
            RecordStore dataStorage = RecordStore.openRecordStore("HIGH SCORE", false);
            // Specify the ID of the record to retrieve

            loadHigh = dataStorage.getRecord(1);
            //highScore
            input = new ByteArrayInputStream(loadHigh);
            dataInput = new DataInputStream(input);
            highScore = dataInput.readInt();

            input.close();
            dataInput.close();
            dataStorage.closeRecordStore();

        }
		catch (Exception e) {
            saveHighScore(highScore);

        }
        return highScore;
    }

    /***********     Save High Score         **************/

    public void saveHighScore(int points) {

        //save high score
        byte[] saveHigh = null;

        ByteArrayOutputStream byteOutput = null;
        DataOutputStream dataOutput = null;

        try {
            RecordStore store = RecordStore.openRecordStore("HIGH SCORE", true);

            byteOutput = new ByteArrayOutputStream();
            dataOutput = new DataOutputStream(byteOutput);

            dataOutput.writeInt(points);

            saveHigh = byteOutput.toByteArray();

            // The first record added to a new store gets ID 1, which matches the setRecord(1) here
            // and the getRecord(1) in readHighScore.
            if (store.getNumRecords() == 0) {
                store.addRecord(saveHigh, 0, saveHigh.length);
                byteOutput.close();
                dataOutput.close();
            }
			else {
                //record for high score
                store.setRecord(1, saveHigh, 0, saveHigh.length);
                byteOutput.close();
                dataOutput.close();
            }
            store.closeRecordStore();

        }
		catch (Exception e) {

        }

    }


    public void showGameOver() {
        j.a(Display.getDisplay(this), new Over(this));
    }
}
