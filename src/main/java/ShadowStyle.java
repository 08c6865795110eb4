import javax.microedition.lcdui.Graphics;

/**
 * A rounded border of one colour and width around an item.
 */
public class ShadowStyle extends PaddingValue {
	private final int arcWidth;
	private final int arcHeight;

	public ShadowStyle(int color, int width, int arcWidth, int arcHeight) {
		super(color, width);
		this.arcWidth = arcWidth;
		this.arcHeight = arcHeight;
	}

	protected void drawFrame(int x, int y, int width, int height, Graphics g) {
		g.drawRoundRect(x, y, width, height, arcWidth, arcHeight);
	}
}
