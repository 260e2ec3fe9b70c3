/*
 * Checks the label widget q in a running emulator: how many lines plain and word-wrapped text
 * take, measured against font heights, and, by counting the pixels of one colour, that its text
 * and border were drawn.
 */
package a;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Image;

import org.junit.BeforeClass;
import org.junit.Test;

import unnamed.Emulator;

public class qTest {

    /**
     * Font and Image need the emulated device, which Emulator.start launches only once per JVM.
     */
    @BeforeClass
    public static void startTheEmulatorForItsFontsAndImages() {
        Emulator.start();
    }

    static int count(Image image, int rgb) {
        int[] pixels = new int[image.getWidth() * image.getHeight()];
        image.getRGB(pixels, 0, image.getWidth(), 0, 0, image.getWidth(), image.getHeight());
        int n = 0;
        for (int pixel : pixels) {
            // Masking off the alpha byte compares only red, green and blue.
            if ((pixel & 0xFFFFFF) == rgb) {
                n++;
            }
        }
        return n;
    }

    @Test
    public void aTwoLineTextIsTwoLinesHighAndDrawsInItsTextColour() {
        q label = new q("Hawk\nStorm");
        label.a(0, 176, 0);
        label.a_3();
        assertEquals(2 * Font.getDefaultFont().getHeight(), label.a());
        Image image = Image.createImage(176, 60);
        label.a(image.getGraphics());
        assertTrue(count(image, 0xFFFFFF) > 0);
    }

    @Test
    public void aTextWiderThanItsLabelWithoutWordWrapStaysOneLine() {
        q label = new q("Hawkstorm");
        label.a(0, 20, 0);
        label.a_3();
        assertEquals(Font.getDefaultFont().getHeight(), label.a());
    }

    @Test
    public void aLabelReadFromAStreamWrapsWordsToItsWidthAndDrawsItsBorder() throws Exception {
        Font font = Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL);
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        DataOutputStream out = new DataOutputStream(bytes);
        out.writeShort(0);
        out.write(new byte[] {2, 3, 2, 3});
        // Eight colours in the order d.a reads them, normal then focused, with the same four in
        // each half, so the drawn colours don't depend on focus: white text colour, red border
        // colour.
        for (int colour : new int[] {0x000080, 0xFFFFFF, 0, 0xFF0000, 0x000080, 0xFFFFFF, 0, 0xFF0000}) {
            out.writeInt(colour);
        }
        // Border width 1, then both alignments 0, as d.a reads them.
        out.write(new byte[] {1, 0, 0});
        out.writeUTF("label");
        out.writeUTF("{0} bbbb cccc");
        out.writeByte(0x08);
        out.writeShort(10);
        out.writeByte(1);
        out.writeUTF("*");
        q label = new q(new Object[] {"aaaa"});
        label.a(new DataInputStream(new ByteArrayInputStream(bytes.toByteArray())));

        // Room for one word a line: "aaaa", "bbbb" and "cccc".
        int textWidth = font.stringWidth("aaaa bbbb") - 1;
        // Width: the border of 1 on both sides, the 10 written above, left and right insets of 3
        // each, plus a text area one pixel narrower than "aaaa bbbb".
        label.a(0, 176, 1 * 2 + 10 + 3 + 3 + textWidth);
        label.a_3();
        // Three small-font lines, the border twice, and top and bottom insets of 2.
        assertEquals(3 * font.getHeight() + 1 * 2 + 2 + 2, label.a());
        Image image = Image.createImage(176, 80);
        label.a(image.getGraphics());
        assertTrue(count(image, 0xFF0000) > 0);
        assertTrue(count(image, 0xFFFFFF) > 0);
    }
}
