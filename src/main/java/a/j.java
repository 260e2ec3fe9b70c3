package a;

import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * Holds the running midlet and the text formatter, and switches its screens.
 */
public class j {
    public static MIDlet a_13;

    public static Object a_4 = new c();

    // Set once the midlet has been ended: the host refuses a second notifyDestroyed.
    private static boolean b;

    public static Displayable a(Display display) {
        return display.getCurrent();
    }

    public static void a(Display display, Displayable displayable) {
        display.setCurrent(displayable);
    }

    public static void c() {
        if (!b) {
            b = true;
            a_13.notifyDestroyed();
        }
    }
}
