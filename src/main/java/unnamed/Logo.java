/*
 * Short startup screen: draws /Logo.png over a purple fill, then its thread waits 1200 ms and
 * finish moves the app on to the splash screen.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Logo extends Canvas implements Runnable {
    public Thread thread;
    private HawkStorm storm;

    public Logo(HawkStorm storm) {
        thread = new Thread(this);
        try {
            //set to gain access to the Storm Midlet
            this.storm = storm;
            setFullScreenMode(true);
            logoImage = Image.createImage("/Logo.png");
            // Started last, after storm and the image are set, since run and paint use both.
            thread.start();//start thread
        } catch (Exception e) {

        }
    }

    public void run() {
        try {
            repaint();
            Thread.sleep(1200);
            System.gc();
            finish();
        } catch (Exception e) {
        }

    }

    public void paint(Graphics g) {
        int w;
        int h;
        w = getWidth();
        h = getHeight();

        //background color
        g.setColor(124, 26, 129);
        g.fillRect(0, 0, w, h);

        //draw logo image
        g.drawImage(logoImage, 0, 0, Graphics.TOP | Graphics.LEFT);


    }

    //clear-up
    public void finish() {
        // Calls storm.showSplash before clearing storm, and drops the image and thread so they can
        // be collected.
        thread = null;
        logoImage = null;
        storm.showSplash();
        storm = null;
        System.gc();
    }

    public Image logoImage;
}
