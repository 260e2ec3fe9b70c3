package unnamed;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * An image plus the top-left corner it is drawn at.
 */
public class HawkSprite {
	public int x, y;

	//image drawn on canvas
	public Image image;

	public HawkSprite(Image image)
	{
		this.image = image;
	}

	/*** Draw the item on the canvas ***/
	public void draw(Graphics g)
	{
		g.drawImage(image, x, y, Graphics.TOP | Graphics.LEFT);
	}

	/*** Set and Get Methods for sprite***/
	public int getX() {
		return x;
	}

	public void setX(int x) {
		this.x = x;
	}

	public int getY() {
		return y;
	}

	public void setY(int y) {
		this.y = y;
	}

}
