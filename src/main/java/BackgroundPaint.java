/*
 * Paints a background as one solid rectangle in the colour taken from a ColorValue when built.
 */
import javax.microedition.lcdui.Graphics;

/**
 * A background filled with one colour.
 */
public class BackgroundPaint {
	protected final int color;

	public BackgroundPaint(ColorValue color) {
		this.color = color.color;
	}

	public void paint(int x, int y, int width, int height, Graphics g) {
		g.setColor(color);
		g.fillRect(x, y, width, height);
	}
}
