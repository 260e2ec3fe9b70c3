/*
 * Full-screen canvas that draws the stored high score over the /main2.png background. The score is
 * read from hawkStorm.readHighScore only once, in the constructor, so a new instance must be built
 * to show a changed value. Keys work as on the help screen: -7 and -5 release the background and
 * return to the main menu, and -11 returns without releasing it.
 */
package unnamed;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * Canvas showing the saved high score
 */
public class highScoreScreen extends Canvas{

   private final HawkStorm hawkStorm;
   public Image backgroundImage;
   public int imageY = 0;
   public int score;


   public highScoreScreen(HawkStorm hawkStorm){
      this.hawkStorm = hawkStorm;
      setFullScreenMode(true);
      score = hawkStorm.readHighScore();

      try {
         backgroundImage = Image.createImage("/main2.png");
      }catch (Exception e) {}
   }


   public void paint(Graphics g) {
      int w = getWidth();
      int h = getHeight();


      g.setColor(0, 0, 0);
      g.fillRect(0, 0, w, h);
      g.drawImage(backgroundImage, 0, 0, Graphics.TOP | Graphics.LEFT);
      g.setFont(Font.getFont(Font.FACE_SYSTEM, Font.STYLE_PLAIN, Font.SIZE_SMALL));
      g.setColor(228, 228, 35);

      g.drawString("" + score, 74, 72, Graphics.TOP | Graphics.LEFT);



   }

   public void keyPressed(int keyCode) {
      if (keyCode == -7 || keyCode == -5) {
         backgroundImage = null;
         System.gc();
         hawkStorm.showMainMenu();
      }
      if (keyCode == -11) {
         hawkStorm.showMainMenu();
      }
   }
}
