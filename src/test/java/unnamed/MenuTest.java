/*
 * Runs the menu through its key paths: the pointer's clamping, opening and leaving the help, high
 * scores, about and settings screens, and the effect of the settings on the menu sound.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.microedition.media.Player;

import org.junit.Test;

public class MenuTest {
    /**
     * Emulator key codes for up, down, fire, the two soft keys and back.
     */
    static final int UP = -1, DOWN = -2, FIRE = -5, LEFT_SOFT = -6, RIGHT_SOFT = -7, BACK = -11;

    final HawkStorm storm = Emulator.start();

    void open(int item, int key, Class<?> screen) {
        assertTrue(Emulator.open(item, key, screen));
    }

    void back(int key) {
        Emulator.key(key);
        assertTrue(Emulator.waitForScreen(MenuList.class));
    }

    @Test
    public void upAndDownMoveThePointerOverSixItemsClamped() {
        assertTrue(Emulator.waitForScreen(MenuList.class));
        MenuList menu = storm.menu;
        for (int i = 0; i < 6; i++) {
            Emulator.key(UP);
        }
        // Six ups from anywhere reach item 0; the pointer sits at y 48 and moves 13 pixels per
        // item.
        assertTrue(Emulator.waitFor(() -> menu.selected == 0 && menu.pointerY == 48));
        Emulator.key(DOWN);
        assertTrue(Emulator.waitFor(() -> menu.selected == 1 && menu.pointerY == 61));
        for (int i = 0; i < 6; i++) {
            Emulator.key(DOWN);
        }
        // Extra downs stop at item 5: 48 + 5 × 13 = 113.
        assertTrue(Emulator.waitFor(() -> menu.selected == 5 && menu.pointerY == 113));
        Emulator.key(UP);
        assertTrue(Emulator.waitFor(() -> menu.selected == 4 && menu.pointerY == 100));
    }

    @Test
    public void helpHighScoresAndAboutOpenFromTheMenuAndGoBack() {
        // Fire and the left soft key both open an item; the right soft key and back return, and
        // fire also leaves the high scores screen.
        open(1, FIRE, help.class);
        back(RIGHT_SOFT);
        open(1, LEFT_SOFT, help.class);
        back(BACK);
        open(2, FIRE, highScoreScreen.class);
        assertEquals(storm.readHighScore(), ((highScoreScreen) Emulator.current()).score);
        back(FIRE);
        open(2, FIRE, highScoreScreen.class);
        back(BACK);
        open(4, FIRE, About.class);
        back(RIGHT_SOFT);
        open(4, FIRE, About.class);
        back(BACK);
    }

    @Test
    public void settingsTurnTheMenuSoundOffAndOnAndLeaveWithoutApplying() {
        open(3, FIRE, Settings.class);
        // Down then fire turns sound off and stops the menu's player.
        Emulator.key(DOWN);
        back(FIRE);
        assertFalse(Settings.soundEnabled);
        assertNotEquals(Player.STARTED, storm.sound.player.getState());

        open(3, FIRE, Settings.class);
        // Up then the left soft key turns it on and starts the player again.
        Emulator.key(UP);
        back(LEFT_SOFT);
        assertTrue(Settings.soundEnabled);
        assertEquals(Player.STARTED, storm.sound.player.getState());

        open(3, FIRE, Settings.class);
        // Down then the right soft key leaves without applying: sound stays on.
        Emulator.key(DOWN);
        back(RIGHT_SOFT);
        assertTrue(Settings.soundEnabled);
        assertEquals(Player.STARTED, storm.sound.player.getState());

        open(3, FIRE, Settings.class);
        back(BACK);
    }
}
