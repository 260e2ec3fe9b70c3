package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class About extends Canvas{
    private final HawkStorm storm;
      public Image aboutImage;
      public int a_4=0;

    public About(HawkStorm storm) {
        this.storm = storm;
        setFullScreenMode(true);
        try {
            // A load failure is swallowed and leaves aboutImage null.
            aboutImage=Image.createImage("/main1.png");
        }catch (Exception e){

        }
    }
    public void paint(Graphics g){
        int gw = getWidth();
        int gh = getHeight();
        g.setColor(0,0,0);
        g.fillRect(0,0,gw,gh);
        g.drawImage(aboutImage,0,0,Graphics.TOP | Graphics.LEFT);
    }
    public void keyPressed(int keypad){
        // raw device key codes
        if (keypad == -7 || keypad == -5){
            // The image reference is dropped before storm.showMainMenu() is called.
            aboutImage = null;
            System.gc();
            storm.showMainMenu();
        }
        if (keypad == -11){
            storm.showMainMenu();
        }
    }
}
