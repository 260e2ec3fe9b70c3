package unnamed;

import java.util.function.BooleanSupplier;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;

import a.j;

/**
 * Runs HawkStorm in MicroEmulator without a window, as org.microemu.app.Headless does, and plays
 * it through the emulator's own key and command paths. One MIDlet a JVM: each test class forks.
 */
public class Emulator {

    public static HawkStorm start() {
        if (j.a_13 == null) {
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "unnamed.HawkStorm"});
        }
        return (HawkStorm) j.a_13;
    }

    public static Displayable current() {
        return Display.getDisplay(j.a_13).getCurrent();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(j.a_13).getDisplayAccess();
    }

    public static void press(int keyCode) {
        display().keyPressed(keyCode);
    }

    public static void release(int keyCode) {
        display().keyReleased(keyCode);
    }

    public static void key(int keyCode) {
        press(keyCode);
        release(keyCode);
    }

    /** From the menu, moves the pointer from the top to the item, opens it with the key and waits for the screen. */
    public static boolean open(int item, int keyCode, Class<?> screen) {
        if (!waitForScreen(MenuList.class)) {
            return false;
        }
        for (int i = 0; i < 5; i++) {
            key(-1);
        }
        for (int i = 0; i < item; i++) {
            key(-2);
        }
        key(keyCode);
        return waitForScreen(screen);
    }

    /** Waits at most ten seconds for the condition and tells whether it came. */
    public static boolean waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                return false;
            }
            sleep(20);
        }
        return true;
    }

    public static boolean waitForScreen(Class<?> type) {
        return waitFor(() -> type.isInstance(current()));
    }

    public static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }
}
