package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 *
 * SplashScreen shown at startup
 *
 */
public class SplashScreen extends Canvas implements Runnable{

   public Thread thread = new Thread(this);
   private HawkStorm hawkStorm;

   /**
    *
    * Image of splash screen
    *
    */
   public Image splashImage;

   /** Creates a new instance of SplashScreen */
   public SplashScreen(HawkStorm hawkStorm) {
      try {
         this.hawkStorm = hawkStorm;
         setFullScreenMode(true);
         splashImage = Image.createImage("/splash.png");
         thread.start();
      } catch(Exception e) {}
   }

   /**
    *
    * Very simple method for showing a timebased
    * splashscreen.
    *
    */
   public void run() {
      try {
         // Repaints first so the splash image is visible during the 1.2 second pause.
         repaint();
         Thread.sleep(1200);

         // Collects garbage before the menu screen is built.
         System.gc();
         showMenu();
      } catch (Exception e) {}
   }

   /** Paint the splashscreen. */
   public void paint(Graphics g) {
      /* Screen width and heigth */
      int w = getWidth();
      int h = getHeight();

      /* Fill background */
      g.setColor(0x7C1A81);
      g.fillRect(0, 0, w, h);

      /* Draw logo */
      g.drawImage(splashImage, 0, 0, Graphics.TOP | Graphics.LEFT);
   }

   /**
    * Show main menu
    */
   public void showMenu() {
      // Always opens the start menu, not the main menu.
      hawkStorm.showMenu();
   }
}
