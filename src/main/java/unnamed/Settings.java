/*
 * Sound on/off screen that keeps the highlighted choice apart from the applied one. UP and DOWN
 * only set pendingSound and swap which of the two images is drawn on which row. soundEnabled and
 * hawkStorm.sound change only when key -6 or -5 commits pendingSound. Key -7 leaves for the menu
 * without committing.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Settings extends Canvas{

   public HawkStorm hawkStorm;

   public Image background;

   public Image on, off;

   /**
    * This flag is static, so the committed choice outlives this canvas, and other screens such as
    * Over read it.
    */
   public static boolean soundEnabled = true;
   public static boolean pendingSound = true;


   public Settings(HawkStorm hawkStorm){
      this.hawkStorm = hawkStorm;
      setFullScreenMode(true);

      try{
         background = Image.createImage("/setting.png");

         // The initial image order follows the committed soundEnabled flag: true puts dd1 on the
         // row at y 81, and false puts it on the row at y 104.
         if (soundEnabled) {

            on = Image.createImage("/dd1.png");
            off = Image.createImage("/dd2.png");
         } else {

            on = Image.createImage("/dd2.png");
            off = Image.createImage("/dd1.png");
         }

      }catch(Exception e){}
   }

   public void paint(Graphics g) {
      g.setColor(0, 0, 0);
      g.drawImage(background, 0, 0, g.LEFT | g.TOP);
      g.drawImage(on, 53, 81, g.LEFT | g.TOP);
      g.drawImage(off, 53, 104, g.LEFT | g.TOP);
   }

   public void keyPressed(int keyCode){
      try{

         int action = getGameAction(keyCode);

         if(keyCode == -7){
            System.gc();
            hawkStorm.showMenu();
         }

         if (keyCode == -11) {
            hawkStorm.showMainMenu();
         }

         if(action ==  Canvas.UP){
            pendingSound = true;
            on = Image.createImage("/dd1.png");
            off = Image.createImage("/dd2.png");
            repaint();
         }else if(action ==  Canvas.DOWN){
            pendingSound = false;
            on = Image.createImage("/dd2.png");
            off = Image.createImage("/dd1.png");
            repaint();
         }else if(keyCode == -6 || keyCode == -5){
            // Copies the pending choice into the static flag and switches hawkStorm.sound to match
            // it before returning to the menu.
            soundEnabled = pendingSound;
            if(!pendingSound)
               hawkStorm.sound.disable();
            else
               hawkStorm.sound.enable();
            System.gc();
            hawkStorm.showMenu();
         }

      }catch(Exception e){}
   }

}
