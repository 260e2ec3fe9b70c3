package a;

import java.io.DataInputStream;
import java.io.IOException;

import javax.microedition.lcdui.Graphics;

/**
 * Base of the widgets: position, size, insets, colours and border.
 */
public class d {
    public int b;                        // least height
    public int[] a_3 = new int[4];       // insets: top, left, bottom, right
    public int m, l, f, e;               // background, text, other and border colours
    public int o, n, p, q;               // the same when focused
    public int d_7;                      // border width
    public int g, h;                     // vertical and horizontal alignment
    public String a_4;                   // name
    public Object[] a_5;                 // params
    public int a_13, c_7;                // width, height
    public int s, t;                     // position
    public int i, j_2, k;                // text position and anchor
    public boolean a_6;                  // focused

    public d(Object[] params) {
        this.a_5 = params;
    }

    public void a(DataInputStream dis) throws IOException {
        this.b = dis.readShort();
        for (int i = 0; i < 4; i++) {
            this.a_3[i] = dis.readByte();
        }
        this.m = dis.readInt();
        this.l = dis.readInt();
        this.f = dis.readInt();
        this.e = dis.readInt();
        this.o = dis.readInt();
        this.n = dis.readInt();
        this.p = dis.readInt();
        this.q = dis.readInt();
        this.d_7 = dis.readByte();
        this.g = dis.readByte();
        this.h = dis.readByte();
        this.a_4 = dis.readUTF();
    }

    public static int a_5(int value, int limit) {
        return Math.min(value, limit);
    }

    public void c(Graphics g) {
        g.setColor(this.a_6 ? this.o : this.m);
        g.fillRect(this.s, this.t, this.a_13, this.c_7);
    }

    public void b(Graphics g) {
        if (this.d_7 > 0) {
            g.setColor(this.a_6 ? this.q : this.e);
            for (int w = 0; w < this.d_7; w++) {
                g.drawRect(this.s + w, this.t + w, this.a_13 - 1 - w * 2, this.c_7 - 1 - w * 2);
            }
        }
    }
}
