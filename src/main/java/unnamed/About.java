package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class About extends Canvas{
    private final HawkStorm storm;
      public Image a_3;
      public int a_4=0;

    public About(HawkStorm storm) {
        this.storm = storm;
        setFullScreenMode(true);
        try {
            // A load failure is swallowed and leaves a_3 null.
            a_3=Image.createImage("/main1.png");
        }catch (Exception e){

        }
    }
    public void paint(Graphics g){
        int gw = getWidth();
        int gh = getHeight();
        g.setColor(0,0,0);
        g.fillRect(0,0,gw,gh);
        g.drawImage(a_3,0,0,Graphics.TOP | Graphics.LEFT);
    }
    public void keyPressed(int keypad){
        // raw device key codes
        if (keypad == -7 || keypad == -5){
            // The image reference is dropped before storm.l() is called.
            a_3 = null;
            System.gc();
            storm.showMainMenu();
        }
        if (keypad == -11){
            storm.showMainMenu();
        }
    }
}
