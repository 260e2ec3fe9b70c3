/*
 * Starts the MIDlet and follows it through the logo and splash screens to the menu, with its music
 * playing and a first best score of 25 stored in record 1 of "HIGH SCORE"; then a host pause and
 * restart must keep the menu on screen.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.DataInputStream;

import javax.microedition.media.Player;
import javax.microedition.rms.RecordStore;

import org.junit.Test;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;

public class StartTest {

    @Test
    public void startShowsLogoSplashThenTheMenuWithItsSoundAndStoresTheFirstHighScore() throws Exception {
        HawkStorm storm = Emulator.start();
        assertTrue(Emulator.waitForScreen(Logo.class));
        assertTrue(Emulator.waitForScreen(SplashScreen.class));
        assertTrue(Emulator.waitForScreen(MenuList.class));
        assertEquals(Player.STARTED, storm.sound.player.getState());
        RecordStore store = RecordStore.openRecordStore("HIGH SCORE", false);
        assertEquals(25, new DataInputStream(new ByteArrayInputStream(store.getRecord(1))).readInt());

        // Resume: the host pauses the MIDlet and starts it again.
        MIDletAccess host = MIDletBridge.getMIDletAccess(storm);
        host.pauseApp();
        host.startApp();
        // Gives the restart time to change the screen, had it done so.
        Emulator.sleep(300);
        assertSame(storm.menu, Emulator.current());
    }
}
