/*
 * Draws a border of one colour, width frames thick, each frame one pixel inside the last;
 * drawFrame sets each frame's shape.
 */
import javax.microedition.lcdui.Graphics;

/**
 * A plain border of one colour and width around an item.
 */
public class PaddingValue {
	protected final int color;
	protected final int width;

	public PaddingValue(int color, int width) {
		this.color = color;
		this.width = width;
	}

	public void paint(int x, int y, int width, int height, Graphics g) {
		g.setColor(color);
		for (int i = 0; i < this.width; i++) {
			// drawRect covers w+1 pixels, hence the -1: with width 3, a 10 px box draws frames
			// sized 9, 7 and 5.
			drawFrame(x + i, y + i, width - 1 - 2 * i, height - 1 - 2 * i, g);
		}
	}

	protected void drawFrame(int x, int y, int width, int height, Graphics g) {
		g.drawRect(x, y, width, height);
	}
}
