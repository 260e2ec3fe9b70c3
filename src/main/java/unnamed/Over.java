/*
 * Plays a short game-over animation on a full-screen canvas, then moves on to the next screen. The
 * constructor loads the first frame and starts a thread on this object. run swaps frameImage
 * between the two images in frameNames and repaints after each swap, while paint draws whatever
 * frameImage holds. When the loop ends, run compares the static HawkCanvas.score with
 * hawkStorm.highScore, then either saves the score and shows the high scores or returns to the
 * menu.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public class Over extends Canvas implements Runnable {

   public Thread thread = new Thread(this);
   public HawkStorm hawkStorm;

   public int count = 0;
   public int i = 0;
   public int scrWidth, scrHeight;

   public String[] frameNames = {"/g1.png", "/g2.png"};

   public Image frameImage;

   public Over(HawkStorm hawkStorm){
      try {
         setFullScreenMode(true);
         scrWidth = getWidth();
         scrHeight = getHeight();
         this.hawkStorm = hawkStorm;
         frameImage = Image.createImage(frameNames[0]);
      } catch (Exception ee) {
         System.out.println(" Error in Over Constructor :  " + ee);
      }
      // Started last, so run finds scrWidth, scrHeight, hawkStorm and the first frame already set.
      thread.start();
   }

   public void paint(Graphics g) {
      g.setColor(0, 0, 0);
      g.fillRect(0, 0, scrWidth, scrHeight);
      g.drawImage(frameImage, 3, 55, Graphics.TOP | Graphics.LEFT);
   }

   public void run() {
      try {
         // Alternate the two game-over frames twelve times
         while(count < 12) {
            // Wraps i so frames alternate frameNames[0], frameNames[1]; 12 passes at 300 ms take
            // about 3.6 seconds.
            if (i >= 2)
               i = 0;

            frameImage = Image.createImage(frameNames[i]);
            repaint();
            Thread.sleep(300);
            count++;
            i++;
         }
      } catch (Exception ee) {
         System.out.println(" Error in Over.run() :  " + ee);
      }
      // This sits outside the try, so the score check below still runs if loading a frame fails
      // partway through the animation.
      hawkStorm.spare = 0;

      // The test is strictly greater: a score of 150 against a stored 150 goes to the menu without
      // saving.
      if (HawkCanvas.score > hawkStorm.highScore){
         hawkStorm.saveHighScore(HawkCanvas.score);
         if(!Settings.soundEnabled) {

         }
         hawkStorm.showHighScores();
      }else{
         if(!Settings.soundEnabled) {

         }
         hawkStorm.showMenu();
      }
   }

   public void keyPressed(int keyCode) {
      if (keyCode == -11){
         hawkStorm.showMainMenu();
      }
   }
}
