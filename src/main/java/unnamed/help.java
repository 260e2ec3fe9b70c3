/*
 * Full-screen help canvas that draws the image from /main.png over black at imageY and returns to
 * the main menu on a key press. Keys -7 and -5 drop the image reference and request garbage
 * collection before leaving; key -11 leaves without releasing it.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class help extends Canvas {

   private final HawkStorm hawkStorm;
   public Image mainImage;
   public int imageY = 0;
   public int counter = 0;


   public help(HawkStorm hawkStorm){
      this.hawkStorm = hawkStorm;
      setFullScreenMode(true);

      try {
         mainImage = Image.createImage("/main.png");
      }catch (Exception e) {}

   }

   public void paint(Graphics g) {
      int w = getWidth();
      int h = getHeight();


      g.setColor(0, 0, 0);
      g.fillRect(0, 0, w, h);
      g.drawImage(mainImage, 0, imageY, Graphics.TOP | Graphics.LEFT);



   }


   public void keyPressed(int keyCode) {
      if (keyCode == -7 || keyCode == -5) {
         mainImage = null;
         System.gc();
         hawkStorm.showMainMenu();
      }
      if (keyCode == -11) {
         hawkStorm.showMainMenu();
      }
   }
}
