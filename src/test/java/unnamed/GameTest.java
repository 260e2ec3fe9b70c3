/*
 * Each test reaches a game through the menu with play(), then steers it with emulator keys and by
 * setting the canvas's and threads' fields directly. All tests share one running MIDlet, since
 * Emulator.start launches it only once, so the static score, lives, stage and kill counts live on
 * between tests, and a test sets them after play() where it needs other values. play() holds back
 * the cloud on the canvas it returns; spawn, walk and kill then work on that canvas.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Random;

import javax.microedition.lcdui.Image;

import org.junit.Test;

/**
 * Games begun from the menu as a player begins them. The cloud's own enemy spawns and thunder are
 * held back unless a test asks for them, so nothing here waits on chance.
 */
public class GameTest {
    /**
     * Key codes as the emulator delivers them for down, left, right and fire.
     */
    static final int DOWN = -2, LEFT = -3, RIGHT = -4, FIRE = -5;

    final HawkStorm storm = Emulator.start();

    /** From the menu (leaving a game before, or the high scores screen after a game over), menu item 0. */
    HawkCanvas play() {
        if (Emulator.current() instanceof HawkCanvas) {
            Emulator.key(0);
        }
        assertTrue(Emulator.waitFor(() -> Emulator.current() instanceof MenuList || Emulator.current() instanceof highScoreScreen));
        if (Emulator.current() instanceof highScoreScreen) {
            // The right soft key, -7, takes the high scores screen back to the menu.
            Emulator.key(-7);
        }
        // Item 0 with fire shows the loader first; the game canvas replaces it when loading ends.
        assertTrue(Emulator.open(0, FIRE, Loader.class));
        assertTrue(Emulator.waitForScreen(HawkCanvas.class));
        // Held before returning, so no random enemy or thunder arrives while a test sets up.
        hold(storm.canvas);
        return storm.canvas;
    }

    /** Holds back the cloud's next enemy and thunder. */
    static void hold(HawkCanvas canvas) {
        canvas.cloudThread.spawnPending = false;
        // The lowest int keeps the thunder count as far as it can be from a strike; a test that
        // wants thunder sets it to 0.
        canvas.cloudThread.thunderTicks = Integer.MIN_VALUE;
    }

    /** The cloud's next tick sends an enemy; its random draw decides the side (below 88: the left). */
    static void spawn(HawkCanvas canvas, int draw) {
        // Every draw returns the given number, so the side is fixed: 40 brings an enemy walking
        // right (mode ENEMYRight), 100 one walking left (ENEMYLeft).
        canvas.cloudThread.random.random = new Random() {
            public int nextInt() {
                return draw;
            }
        };
        canvas.cloudThread.spawnPending = true;
        assertTrue(Emulator.waitFor(() -> {
            // While the spawn is still pending, enemyTicks is set back to 74 on each poll so the
            // spawn is not left waiting on the cloud's own count; the wait ends when the cloud
            // clears the flag.
            if (canvas.cloudThread.spawnPending) {
                canvas.cloudThread.enemyTicks = 74;
            }
            return !canvas.cloudThread.spawnPending;
        }));
    }

    static void walk(HawkCanvas canvas, int key, int x) {
        Emulator.key(key);
        assertTrue("hawk at " + canvas.hawk.getX() + ", not " + x, Emulator.waitFor(() -> canvas.hawk.getX() == x));
    }

    /** Fires right at an enemy standing at x 100. */
    static void kill(HawkCanvas canvas) {
        walk(canvas, RIGHT, canvas.hawk.getX() + 8);
        canvas.enemy.setX(100);
        Emulator.key(FIRE);
    }

    @Test
    public void menuItemZeroShowsTheLoaderThenStageOne() {
        HawkCanvas canvas = play();
        assertEquals(1, HawkCanvas.stageNumber);
        assertEquals(0, HawkCanvas.score);
        assertEquals(3, HawkCanvas.lives);
        assertEquals(4, canvas.enemiesLeft);
        assertEquals(4, canvas.totalEnemies);
        // The loader's thread ends with its index at 4, past the last ball; a late repaint still paints it.
        assertTrue(Emulator.waitFor(() -> storm.loader.frameIndex == 4));
        storm.loader.paint(Image.createImage(176, 220).getGraphics());
    }

    @Test
    public void hawkWalksClampedDucksAndFires() {
        HawkCanvas canvas = play();
        // From the start at 30, steps of 8 give 22, 14 and 6; one more would be -2, which the walk
        // clamps to 0.
        for (int x = 22; x >= 6; x -= 8) {
            walk(canvas, LEFT, x);
        }
        walk(canvas, LEFT, 0);
        for (int x = 8; x <= 104; x += 8) {
            walk(canvas, RIGHT, x);
        }
        // From 104 a step lands on 112 or, on the first walking frame, snaps to the edge at 120.
        Emulator.key(RIGHT);
        assertTrue(Emulator.waitFor(() -> canvas.hawk.getX() > 104));
        if (canvas.hawk.getX() == 112) {
            walk(canvas, RIGHT, 120);
        }
        // A press at the right edge still changes the frame, but x stays 120.
        int frame = canvas.frame;
        Emulator.key(RIGHT);
        assertTrue(Emulator.waitFor(() -> canvas.frame != frame));
        assertEquals(120, canvas.hawk.getX());
        int y = canvas.hawk.getY();
        // Holding down lowers the hawk 10 pixels; letting go restores its height.
        Emulator.press(DOWN);
        assertTrue(Emulator.waitFor(() -> canvas.hawk.getY() == y + 10));
        Emulator.release(DOWN);
        assertTrue(Emulator.waitFor(() -> canvas.hawk.getY() == y));
        Emulator.key(FIRE);
        // The shot leaves past the hawk at 120, and fireReady turns true again afterwards.
        assertTrue(Emulator.waitFor(() -> canvas.myFire.getX() > 120));
        assertTrue(Emulator.waitFor(() -> canvas.fireReady));
    }

    @Test
    public void cloudDriftsDropsThunderAndEnemiesComeFromEitherSideFireAndTurnHome() {
        HawkCanvas canvas = play();
        int cloudX = canvas.cloud.getX();
        assertTrue(Emulator.waitFor(() -> canvas.cloud.getX() < cloudX));
        // Out of both enemies' reach: they turn at x 50 and 90.
        for (int x = 38; x <= 70; x += 8) {
            walk(canvas, RIGHT, x);
        }
        // Draw 40: the enemy comes from the left walking right, turns home past x -30, and then
        // the cloud asks for the next enemy.
        spawn(canvas, 40);
        assertEquals("ENEMYRight", canvas.enemyThread.mode);
        assertTrue(Emulator.waitFor(() -> canvas.enemy.getX() >= 40));
        assertTrue(Emulator.waitFor(() -> "ENEMYFireRight".equals(canvas.enemyFireThread.mode) && canvas.enemyFire.getX() > 60));
        assertTrue(Emulator.waitFor(() -> canvas.cloudThread.spawnPending));
        assertTrue(canvas.enemy.getX() < -30);
        // Cleared so the cloud cannot send an enemy with the old draw before spawn installs 100.
        canvas.cloudThread.spawnPending = false;
        spawn(canvas, 100);
        assertEquals("ENEMYLeft", canvas.enemyThread.mode);
        assertTrue(Emulator.waitFor(() -> canvas.enemy.getX() <= 100));
        assertTrue(Emulator.waitFor(() -> "ENEMYFireLeft".equals(canvas.enemyFireThread.mode) && canvas.enemyFire.getX() < 80));
        assertTrue(Emulator.waitFor(() -> canvas.cloudThread.spawnPending));
        assertTrue(canvas.enemy.getX() > 200);
        // Neither enemy nor shot reached the hawk at 70, so no life was lost.
        assertEquals(3, HawkCanvas.lives);
        // Releases the thunder held back by hold(); the bolt then falls past y 30.
        canvas.cloudThread.thunderTicks = 0;
        assertTrue(Emulator.waitFor(() -> canvas.thunder.getY() > 30));
    }

    @Test
    public void anEnemyItsShotAndTheThunderEachCostALifeAndBlastTheHawk() {
        HawkCanvas canvas = play();
        spawn(canvas, 40);
        // The hawk stays at its start, 30, so the enemy from the left walks into it: 3 lives
        // become 2, and the hit ends before the cloud asks for another enemy.
        assertTrue(Emulator.waitFor(() -> HawkCanvas.lives == 2 && !canvas.hawkIsHit && canvas.cloudThread.spawnPending));
        assertEquals("RIGHT", canvas.facing);
        hold(canvas);

        // Puts the enemy 40 pixels right of the hawk with its shot at the hawk's y plus 5, facing
        // left, so the shot fired next meets the hawk.
        canvas.enemyFire.setY(canvas.hawk.getY() + 5);
        canvas.enemy.setX(canvas.hawk.getX() + 40);
        canvas.enemyFireThread.mode = "ENEMYFireLeft";
        canvas.fireEnemyFire();
        assertTrue(Emulator.waitFor(() -> HawkCanvas.lives == 1 && !canvas.hawkIsHit));
        hold(canvas);

        // The bolt drifts 6 px a step toward where the hawk stood and reaches its feet in ten steps.
        canvas.cloud.setX(100);
        // 60 is ten steps of 6 pixels, the distance the bolt drifts before it reaches the hawk.
        canvas.thunder.setX(canvas.hawk.getX() + 60);
        canvas.strikeThunder();
        assertTrue(Emulator.waitFor(() -> HawkCanvas.lives == 0 && !canvas.hawkIsHit));
        // Lives at 0 do not end the game yet: the canvas stays current, and game over takes one
        // more hit, as the game-over test shows.
        assertSame(canvas, Emulator.current());
    }

    @Test
    public void aShotMeetingAnEnemyScoresFiftyAndTakesOneOffTheEnemiesLeft() {
        HawkCanvas canvas = play();
        // With 4 enemies in stage 1, one kill leaves 3 and scores 50.
        kill(canvas);
        assertTrue(Emulator.waitFor(() -> canvas.enemiesLeft == 3));
        assertEquals(50, HawkCanvas.score);
        assertEquals(1, GameThread.kills);
    }

    @Test
    public void theLastKillOfAStageLoadsTheNextWithScoreAndLivesKeptAndStageFiveWrapsToOne() {
        HawkCanvas canvas = play();
        // Three kills already, so this one is stage 1's fourth and last.
        GameThread.kills = 3;
        HawkCanvas.lives = 1;
        kill(canvas);
        assertTrue(Emulator.waitForScreen(Loader.class));
        assertTrue(Emulator.waitFor(() -> Emulator.current() instanceof HawkCanvas));
        HawkCanvas next = storm.canvas;
        assertEquals(2, HawkCanvas.stageNumber);
        // Stage 2 brings 8 enemies; the score of 50 and the single life carry over.
        assertEquals(8, next.totalEnemies);
        assertEquals(50, HawkCanvas.score);
        assertEquals(1, HawkCanvas.lives);

        hold(next);
        GameThread.kills = 7;
        // Seven of 8 kills already counted and stage 5, so this kill ends stage 5 and the next is
        // stage 1 again with 4 enemies; the score reaches 100.
        HawkCanvas.stageNumber = 5;
        kill(next);
        assertTrue(Emulator.waitForScreen(Loader.class));
        assertTrue(Emulator.waitFor(() -> Emulator.current() instanceof HawkCanvas));
        assertEquals(1, HawkCanvas.stageNumber);
        assertEquals(4, storm.canvas.totalEnemies);
        assertEquals(100, HawkCanvas.score);
    }

    @Test
    public void gameOverSavesAScoreAboveTheBestAndShowsItElseShowsTheMenu() {
        play();
        HawkCanvas.score = 100;
        // At 0 lives the spawned enemy's hit ends the game; 100 beats the stored best, so the high
        // scores screen shows it.
        HawkCanvas.lives = 0;
        spawn(storm.canvas, 40);
        assertTrue(Emulator.waitForScreen(Over.class));
        assertTrue(Emulator.waitForScreen(highScoreScreen.class));
        assertEquals(100, ((highScoreScreen) Emulator.current()).score);

        play();
        // play() started the score at 0 again, which doesn't beat 100, so game over goes to the
        // menu and the stored best stays 100.
        HawkCanvas.lives = 0;
        spawn(storm.canvas, 40);
        assertTrue(Emulator.waitForScreen(Over.class));
        assertTrue(Emulator.waitForScreen(MenuList.class));
        assertEquals(100, storm.readHighScore());
    }

    @Test
    public void pauseStopsTheKeyLoopAndResumeRestartsIt() {
        HawkCanvas canvas = play();
        Emulator.display().commandAction(canvas.pauseCommand, canvas);
        Emulator.sleep(200);
        Emulator.key(RIGHT);
        int cloudX = canvas.cloud.getX();
        // Long enough for the JIT to compile the threads' paused loops.
        Emulator.sleep(3000);
        assertEquals(30, canvas.hawk.getX());
        assertEquals(cloudX, canvas.cloud.getX());
        Emulator.display().commandAction(canvas.resumeCommand, canvas);
        // The key pressed during the pause takes effect after resume: 30 to 38.
        assertTrue(Emulator.waitFor(() -> canvas.hawk.getX() == 38));
        assertTrue(Emulator.waitFor(() -> canvas.cloud.getX() < cloudX));
    }

    @Test
    public void keyCodeZeroLeavesTheGameForTheMenu() {
        play();
        Emulator.key(0);
        assertTrue(Emulator.waitForScreen(MenuList.class));
        assertNull(storm.canvas);
        assertTrue(GameThread.stopped);
    }
}
