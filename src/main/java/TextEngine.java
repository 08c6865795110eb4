import java.io.IOException;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.game.Sprite;

/**
 * A bitmap font: an image strip holding the printable ASCII glyphs 32 to 126 in cells of equal
 * width.
 */
public class TextEngine {
	private final Image glyphs;
	private final int cellWidth;

	private TextEngine(Image glyphs) {
		this.glyphs = glyphs;
		this.cellWidth = glyphs.getWidth() / 95;
	}

	/**
	 * For a style value such as "url( lc.bmf )": the font in resource /lc.bmf, null when it can't
	 * be loaded.
	 */
	public static TextEngine forName(String value) {
		String name = value.trim();
		if (name.startsWith("url(") && name.endsWith(")")) {
			name = name.substring(4, name.length() - 1).trim();
		}
		try {
			return new TextEngine(Image.createImage("/" + name));
		} catch (IOException e) {
			return null;
		}
	}

	public int getHeight() {
		return glyphs.getHeight();
	}

	public int stringWidth(String text) {
		return text.length() * cellWidth;
	}

	/** A character outside the strip is drawn as '?'. */
	public void drawChar(char chr, int x, int y, int anchor, Graphics g) {
		int index = chr < 32 || chr > 126 ? '?' - 32 : chr - 32;
		g.drawRegion(glyphs, index * cellWidth, 0, cellWidth, getHeight(), Sprite.TRANS_NONE, x, y,
				anchor);
	}

	public TextLayout createLayout(String text, int width) {
		return new TextLayout(this, text, width);
	}
}
