/*
 * Moves the menu pointer down five places to the last item, presses fire, and waits until the
 * emulator no longer holds a context for the MIDlet.
 */
package unnamed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest {

    @Test
    public void menuItemFiveEndsTheMidlet() {
        HawkStorm storm = Emulator.start();
        assertTrue(Emulator.waitForScreen(MenuList.class));
        for (int i = 0; i < 5; i++) {
            Emulator.key(-2);
        }
        Emulator.press(-5);
        assertTrue(Emulator.waitFor(() -> MIDletBridge.getMIDletContext(storm) == null));
        assertNull(storm.menu);
    }
}
