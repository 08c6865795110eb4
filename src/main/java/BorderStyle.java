/*
 * Paints a filled rounded rectangle, then outlines it inside in a colour of its own.
 */
import javax.microedition.lcdui.Graphics;

/**
 * A background filled as a rounded rectangle with a border of its own.
 */
public class BorderStyle extends BackgroundPaint {
	private final int arcWidth;
	private final int arcHeight;
	private final int borderColor;
	private final int borderWidth;

	public BorderStyle(int fillColor, int arcWidth, int arcHeight, int borderColor, int borderWidth) {
		super(new ColorValue(fillColor, false));
		this.arcWidth = arcWidth;
		this.arcHeight = arcHeight;
		this.borderColor = borderColor;
		this.borderWidth = borderWidth;
	}

	public void paint(int x, int y, int width, int height, Graphics g) {
		g.setColor(color);
		g.fillRoundRect(x, y, width, height, arcWidth, arcHeight);
		g.setColor(borderColor);
		// Draws borderWidth nested outlines, each inset one pixel and two pixels smaller; width 2
		// on a 40x20 box draws 39x19 at x,y and 37x17 at x+1,y+1.
		for (int i = 0; i < borderWidth; i++) {
			g.drawRoundRect(x + i, y + i, width - 1 - 2 * i, height - 1 - 2 * i, arcWidth, arcHeight);
		}
	}
}
