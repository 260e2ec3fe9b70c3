/*
 * Lays out and paints a block of text with an optional icon column on its left, in a MIDP Font
 * chosen from a style byte. Its state comes either from the String constructor or from
 * a(DataInputStream), after which a(int,int,int) fixes a_13 and zeroes c_7. a_3() stores the
 * result of a() in c_7; a() breaks the text into lines at newlines and, with word wrap on, at
 * spaces, filling lineCount and lineEnds. a_3() then places text and icon, and a(Graphics) draws
 * from those fields, so a_3() has to run before painting.
 */
package a;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

public class q extends d {
    /**
     * a(String) stores the result of ((c)j.a_4).a(...) rather than its argument, while the String
     * constructor stores its argument unchanged.
     */
    private String text;
    /**
     * Set from bit 0x8 of the style byte; when false, a() ends lines only at newline characters
     * and spaces never cause a break.
     */
    private boolean wordWrap;
    private Font font;
    /**
     * Room for one line of text: a_13 less d_7 twice, iconWidth, a_3[1] and a_3[3], recomputed on
     * each full run of a().
     */
    private int maxLineWidth;
    /**
     * Number of lines found by a(); a(Graphics) uses a single drawString when it is 1 and lineEnds
     * otherwise.
     */
    private int lineCount;
    /**
     * Index in text of the newline or space that ends each line but the last; the array grows in
     * steps of 5, so slots from lineCount - 1 on are unused.
     */
    private int[] lineEnds;
    /**
     * Top-centre anchor of the icon text: iconX is the middle of the icon column and iconY equals
     * the top of the first text line.
     */
    private int iconX;
    private int iconY;
    /**
     * Read from the stream; when it is 1 the stream also carries iconText as a UTF string.
     */
    private int iconType;
    private Object iconText;
    /**
     * Width kept free to the left of the text; 0 leaves no icon column and skips drawIcon.
     */
    private int iconWidth;

    public q(Object[] params) {
        super(params);
    }

    /**
     * Builds a label without a stream: the superclass gets an empty array, inherited fields get
     * fixed values, and the default font is used with word wrap left off, so only newlines split
     * the text.
     */
    public q(String text) {
        super(new String[0]);
        this.b = -100;
        this.a_3[0] = 0;
        this.a_3[1] = 0;
        this.a_3[2] = 0;
        this.a_3[3] = 0;
        this.m = 0x00000000;
        this.l = 0x00FFFFFF;
        this.f = this.m;
        this.d_7 = 0;
        this.e = 0x00000000;
        this.o = this.m;
        this.n = this.l;
        this.p = this.f;
        this.q = this.e;
        this.g = 1;
        this.h = 1;
        this.a_4 = "";
        this.text = text;
        this.font = Font.getDefaultFont();
        this.iconWidth = 0;
        this.iconType = 0;
    }

    /**
     * Reads, after the superclass fields, the text, one style byte, a short icon width, a byte
     * icon type, and a UTF icon text only when the type is 1; whatever writes this data must use
     * the same order.
     */
    public void a(DataInputStream dis) throws IOException {
        super.a(dis);
        this.a(dis.readUTF());
        this.b(dis.readByte());
        this.iconWidth = dis.readShort();
        this.iconType = dis.readByte();
        if (this.iconType == 1) {
            this.iconText = dis.readUTF();
        }
    }

    /**
     * Sets a_13, which a() and a_3() treat as the outer width. A third argument below 1 makes it
     * the width of the whole text on one line plus icon and padding, capped at width: with no
     * padding or icon, a 50 px text and width 40 give 40. Zeroing c_7 makes the next a() measure
     * again.
     */
    public void a(int x, int width, int height) {
        this.b = d.a_5(this.b, x);
        this.iconWidth = d.a_5(this.iconWidth, width);
        if (height < 1) {
            this.a_13 = 
              this.d_7 * 2 
              + this.a_3[1] 
              + this.iconWidth 
              + this.font.stringWidth(this.text) 
              + this.a_3[3];
            if (this.a_13 > width) {
                this.a_13 = width;
            }
        } else {
            this.a_13 = height;
        }
        this.c_7 = 0;
    }

    /**
     * i is the left edge, centre or right edge of the text area, and k the anchor that fits it.
     */
    public void a_3() {
        // Measuring first refreshes lineCount, which textHeight below depends on.
        this.c_7 = a();
        this.iconX = 
          this.s 
          + this.d_7 
          + this.iconWidth / 2;
        switch (this.h) {
            case 0:
                this.i = 
                  this.s 
                  + this.d_7 
                  + this.iconWidth 
                  + this.a_3[1];
                this.k = Graphics.TOP | Graphics.LEFT;
                break;
            case 1:
                // Centres the text column in the space left after padding and icon: with s 0, d_7
                // 2, iconWidth 10, a_3[1] and a_3[3] 0 and a_13 100, i is 12 + 86 / 2 = 55.
                this.i = 
                  this.s 
                  + this.d_7 
                  + this.iconWidth 
                  + this.a_3[1] 
                  + (this.a_13 
                     - this.d_7 * 2 
                     - this.iconWidth 
                     - this.a_3[1] 
                     - this.a_3[3]) 
                  / 2;
                this.k = Graphics.TOP | Graphics.HCENTER;
                break;
            case 2:
                this.i = 
                  this.s 
                  + this.a_13 
                  - this.d_7 
                  - this.a_3[3];
                this.k = Graphics.TOP | Graphics.RIGHT;
        }
        int textHeight = this.font.getHeight() * this.lineCount;
        switch (this.g) {
            case 0:
                this.j_2 = 
                  this.t 
                  + this.d_7 
                  + this.a_3[0];
                break;
            case 1:
                // For example c_7 60, d_7 2, a_3[0] and a_3[2] 0 and two 12 px lines give j_2 = t
                // + 2 + (60 - 4 - 24) / 2 = t + 18.
                this.j_2 = 
                  this.t 
                  + this.d_7 
                  + this.a_3[0] 
                  + (this.c_7 
                     - this.d_7 * 2 
                     - this.a_3[0] 
                     - this.a_3[2] 
                     - textHeight) 
                  / 2;
                break;
            case 2:
                this.j_2 = 
                  this.t 
                  + this.c_7 
                  - this.d_7 
                  - this.a_3[2] 
                  - textHeight;
                break;
        }
        this.iconY = this.j_2;
    }

    /**
     * Returns the outer height for the current width, measuring only when c_7 is not positive;
     * each full run rebuilds maxLineWidth, lineCount and lineEnds.
     */
    public int a() {
        int width = 0;
        if (this.c_7 > 0) {
            return this.c_7;
        }
        this.maxLineWidth = 
          this.a_13 
          - this.d_7 * 2 
          - this.iconWidth 
          - this.a_3[1] 
          - this.a_3[3];
        // wordStart is the index of the break before the current line, so the line begins at
        // wordStart + 1; lastWrapPos is the last space at which the line still fit, with 0 meaning
        // none.
        int wordStart = -1;
        int lastWrapPos = 0;
        int textLength = this.text.length();
        int lineEnd = 0;
        int lines = 1;
        int[] lineEnds = new int[5];
        int lineEndIdx = 0;
        for (int j = 0; j < textLength; ++j) {
            switch (this.text.charAt(j)) {
                // A newline always ends a line; if wrapping is on and the text since the last
                // break is too wide, an extra break is made first at the last fitting space.
                case '\n':
                    width = (this.wordWrap 
                         ? this.font.substringWidth(
                           this.text, 
                           wordStart + 1, 
                           j - wordStart - 1) 
                         : 0);
                    if (width > this.maxLineWidth && lastWrapPos != 0) {
                        lineEnd = lastWrapPos;
                        ++lines;
                        lineEnds = addLine(lineEnd, lineEndIdx, lineEnds);
                        ++lineEndIdx;
                    }
                    lastWrapPos = 0;
                    lineEnd = j;
                    wordStart = j;
                    ++lines;
                    lineEnds = addLine(lineEnd, lineEndIdx, lineEnds);
                    ++lineEndIdx;          
                    break;
                // A space whose preceding text is narrower than the limit becomes the wrap
                // candidate. Otherwise the line breaks at the earlier candidate and this space
                // becomes the next one, or breaks at this space itself when the width equals the
                // limit or no candidate exists. With limit 40 and "aaa bbb ccc", if "aaa" measures
                // 30 index 3 is kept; if "aaa bbb" then measures 70, the line ends at 3 and 7 is
                // the new candidate.
                case ' ':
                    if (!this.wordWrap) break;
                    width = this.font.substringWidth(
                      this.text, 
                      wordStart + 1, 
                      j - wordStart - 1);
                    if (width < this.maxLineWidth) {
                        lastWrapPos = j;
                        break;
                    }
                    if (width != this.maxLineWidth && lastWrapPos != 0) {
                        wordStart = lastWrapPos;
                        lastWrapPos = j;
                    } else {
                        wordStart = j;
                        lastWrapPos = 0;
                    }
                    lineEnd = wordStart;
                    ++lines;
                    lineEnds = addLine(lineEnd, lineEndIdx, lineEnds);
                    ++lineEndIdx;                    
                    break;
            }
        }
        // The text after the last break is checked only when a candidate lies past that break; if
        // it overflows, one more break is added at the candidate.
        if (0 < lastWrapPos && wordStart < lastWrapPos) {
            width = this.font.substringWidth(
              this.text, 
              wordStart + 1, 
              textLength - wordStart - 1);
            if (width > this.maxLineWidth) {
                lineEnd = lastWrapPos;
                ++lines;
                lineEnds = addLine(lineEnd, lineEndIdx, lineEnds);
            }
        }
        // The height is lines times font height plus d_7 twice, a_3[0] and a_3[2], but never below
        // b: three 12 px lines with 4 px of extras give 40.
        this.lineCount = lines;
        this.lineEnds = lineEnds;
        return Math.max(
          this.font.getHeight() * lines 
            + (this.d_7 * 2 
               + this.a_3[0] 
               + this.a_3[2]),
          this.b);
    }

    public void a(Graphics g) {
        this.c(g);
        this.b(g);
        g.setColor(this.a_6 ? this.n : this.l);
        g.setFont(this.font);
        if (this.iconWidth > 0) {
            this.drawIcon(g);
        }
        if (this.lineCount == 1) {
            g.drawString(this.text, this.i, this.j_2, this.k);
        } else {
            // Each line runs from one past the previous break to just before its own, so the
            // breaking space or newline is never drawn, and line i sits i font heights below j_2.
            int start = -1;
            int height = this.font.getHeight();
            for (int i = 0; i < this.lineCount - 1; ++i) {
                g.drawSubstring(
                  this.text, 
                  start + 1, 
                  this.lineEnds[i] - start - 1, 
                  this.i, 
                  this.j_2 + i * height, 
                  this.k);
                start = this.lineEnds[i];
            }
            // The last line is skipped when the final break is the last character, as with a
            // trailing newline.
            if (start + 1 != this.text.length()) {
                g.drawSubstring(
                  this.text, 
                  start + 1, 
                  this.text.length() - start - 1, 
                  this.i, 
                  this.j_2 + (this.lineCount - 1) * height, 
                  this.k);
            }
        }
    }

    /**
     * Returns this so calls can be chained; c_7 is not touched here, so a() measures the new text
     * only while c_7 is not positive.
     */
    public q a(String text) {
        this.text = 
          ((c)j.a_4).a(text, this.a_5, null);
        return this;
    }

    /**
     * Stores lineEnd at index lineCount and returns the array to keep using: a full array of 5 is
     * first copied into one of 10, so callers must replace their reference with the result.
     */
    private int[] addLine(int lineEnd, int lineCount, int[] lines) {
        if (lineCount == lines.length) {
            int[] newlines = new int[lines.length + 5];
            System.arraycopy(lines, 0, newlines, 0, lines.length);
            newlines[lineCount] = lineEnd;
            return newlines;
        } else {
            lines[lineCount] = lineEnd;
            return lines;
        }
    }

    private void drawIcon(Graphics g) {
        // Only type 1 draws anything: its text, centred horizontally over the icon column.
        switch (this.iconType) {
            case 0:
                break;
            case 1:
                g.drawString(this.iconText.toString(), this.iconX, this.iconY,
                  Graphics.TOP | Graphics.HCENTER);
                break;
            case 2:
                break;
        }
    }

    /**
     * Decodes the style byte: bit 0x8 is word wrap, the top two bits the face (0x80 proportional,
     * 0x40 monospace, anything else system), bits 0x30 the size (0x10 medium, 0x20 large, anything
     * else small), then 0x4 bold, 0x2 italic and 0x1 underlined.
     */
    private void b(byte styles) {
        if ((styles & 0x8) == 8) {
            this.wordWrap = true;
        } else {
            this.wordWrap = false;
        }
        int style;
        int size = Font.SIZE_MEDIUM;
        int face = Font.FACE_SYSTEM;
        // The byte is sign-extended, so 0x80 reads as -128 after masking with -64, and both top
        // bits set give -64, which selects the system face.
        int faceVal = styles & -64;
        if (faceVal == -128) {
            face = Font.FACE_PROPORTIONAL;
        } else if (faceVal == 64) {
            face = Font.FACE_MONOSPACE;
        }
        int sizeVal = styles & 0x30;
        if (sizeVal == 16) {
            size = Font.SIZE_MEDIUM;
        } else if (sizeVal == 32) {
            size = Font.SIZE_LARGE;
        } else {
            size = Font.SIZE_SMALL;
        }
        if ((styles & 0x4) == 4) {
            style = Font.STYLE_BOLD;
        } else {
            style = Font.STYLE_PLAIN;
        }
        if ((styles & 0x2) == 2) {
            // The Font style constants are separate bits, so adding them combines them as an OR
            // would.
            style = style + Font.STYLE_ITALIC;
        }
        if ((styles & 0x1) == 1) {
            style = style + Font.STYLE_UNDERLINED;
        }
        this.font = Font.getFont(face, style, size);
    }
}
