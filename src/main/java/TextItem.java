import java.util.Vector;

import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * An item that shows a text wrapped to its width. An item that its style holds under key 88
 * wraps and paints the text in its place.
 */
public class TextItem extends Item {
	protected String text;
	protected String[] lines;
	/** Set by items that measure, wrap and paint text their own way. */
	protected boolean customRendering;
	/** The item's own style, as the text is set in it. */
	protected Attributes fontStyle;

	public TextItem() {
	}

	protected TextItem(Attributes style) {
		super(style);
	}

	public void setText(String text) {
		this.text = text;
		requestRepaint();
	}

	/** The item under key 88 when it renders text its own way, else this item. */
	protected TextItem getRenderer() {
		if (pointerHandler instanceof TextItem && ((TextItem) pointerHandler).customRendering) {
			return (TextItem) pointerHandler;
		}
		return this;
	}

	protected void layout(int firstLineWidth, int availWidth, int availHeight) {
		TextItem renderer = getRenderer();
		lines = text == null ? new String[0]
				: renderer.wrapText(text, availWidth, font, layout, availWidth - firstLineWidth);
		width = 0;
		for (int i = 0; i < lines.length; i++) {
			width = Math.max(width, renderer.getStringWidth(lines[i]));
		}
		height = lines.length * (renderer.getContentHeight() + getLineSpacing());
	}

	private int getLineSpacing() {
		return fontStyle == null ? 1 : fontStyle.getLineSpacing(width);
	}

	public void paint(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		g.setFont(font);
		g.setColor(color);
		getRenderer().paintLines(lines, width, x, y, leftBorder, rightBorder, getLineSpacing(), 0,
				layout, g);
	}

	/** The height of one line. */
	public int getContentHeight() {
		return font.getHeight();
	}

	public int getStringWidth(String text) {
		return font.stringWidth(text);
	}

	/** Wraps at '\n' and between words; the first line is offset narrower. */
	public String[] wrapText(String text, int width, Font font, int layout, int offset) {
		return wrap(text, width, offset, font, null);
	}

	/**
	 * Measured with the engine, or with the font when there is none. A word wider than the width
	 * keeps a line of its own.
	 */
	static String[] wrap(String text, int width, int offset, Font font, TextEngine engine) {
		Vector lines = new Vector();
		int lineWidth = width - offset;
		int start = 0;
		while (start <= text.length()) {
			int end = text.indexOf('\n', start);
			if (end < 0) {
				end = text.length();
			}
			String line = null;
			int wordStart = start;
			while (wordStart <= end) {
				int wordEnd = text.indexOf(' ', wordStart);
				if (wordEnd < 0 || wordEnd > end) {
					wordEnd = end;
				}
				String word = text.substring(wordStart, wordEnd);
				String joined = line == null ? word : line + ' ' + word;
				int joinedWidth = engine != null ? engine.stringWidth(joined) : font.stringWidth(joined);
				if (line == null || joinedWidth <= lineWidth) {
					line = joined;
				} else {
					lines.addElement(line);
					lineWidth = width;
					line = word;
				}
				wordStart = wordEnd + 1;
			}
			lines.addElement(line);
			lineWidth = width;
			start = end + 1;
		}
		String[] result = new String[lines.size()];
		lines.copyInto(result);
		return result;
	}

	/** Paints the lines one below another, aligned by the layout between the borders. */
	public void paintLines(String[] lines, int width, int x, int y, int leftBorder,
			int rightBorder, int vspace, int hspace, int layout, Graphics g) {
		int anchor = Graphics.TOP | Graphics.LEFT;
		if ((layout & 3) == 3) {
			x = leftBorder + (rightBorder - leftBorder) / 2;
			anchor = Graphics.TOP | Graphics.HCENTER;
		} else if ((layout & 2) == 2) {
			x = rightBorder;
			anchor = Graphics.TOP | Graphics.RIGHT;
		} else {
			x += hspace;
		}
		for (int i = 0; i < lines.length; i++) {
			drawText(lines[i], color, x, y + i * (getContentHeight() + vspace), anchor, g);
		}
	}

	public void drawText(String text, int color, int x, int y, int anchor, Graphics g) {
		g.setColor(color);
		g.drawString(text, x, y, anchor);
	}

	public void drawChar(char chr, int x, int y, int anchor, Graphics g) {
		g.drawChar(chr, x, y, anchor);
	}

	/** Hands rendering to the item under key 88, which gets the same style. */
	public void applyStyle(Attributes style) {
		super.applyStyle(style);
		Item renderer = (Item) style.getObject(88);
		if (renderer != null && renderer != this) {
			pointerHandler = renderer;
			renderer.loadAttributes(style);
		}
		if (style == this.style) {
			fontStyle = style;
		}
	}
}
