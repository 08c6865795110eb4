/*
 * Sends text measuring, wrapping, painting and character drawing through a TextEngine when the
 * style names one, and otherwise falls back to TextItem. applyStyle picks the engine. The wrap
 * methods build and configure a TextLayout and remember the returned array. paintLines reuses that
 * layout only when it receives that same array. With no layout, it paints through the superclass.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * This class is an extension of the text item type.
 * <p>
 * 
 * When a text engine is configured, text is measured, wrapped and drawn
 * through it.
 */
public class ComplexTextItem extends TextItem {
	/**
	 * Set only by applyStyle. While it is null, the measuring, wrapping and line painting methods
	 * defer to the superclass.
	 */
	protected transient TextEngine textEngine;
	protected transient TextLayout layout;
	/**
	 * Compared by reference in paintLines to decide whether the current layout still matches the
	 * lines to paint.
	 */
	private String[] lastLines;

	public ComplexTextItem() {
		customRendering = true;
	}

	public int getContentHeight() {
		if (textEngine == null) {
			return super.getContentHeight();
		}
		return textEngine.getHeight();
	}

	public int getStringWidth(String text) {
		if (textEngine == null) {
			return super.getStringWidth(text);
		}
		return textEngine.stringWidth(text);
	}

	public String[] wrapText(String text, int width, Font font, int style, int offset) {
		if (textEngine == null) {
			return super.wrapText(text, width, font, style, offset);
		}

		layout = textEngine.createLayout(text, width);
		if (layout == null) {
			return super.wrapText(text, width, font, style, offset);
		}

		// Fallback spacing and margin when no font style is set. Otherwise both come from
		// fontStyle, with the spacing depending on offset.
		int leading = 1;
		int margin = 4;
		if (fontStyle != null) {
			leading = fontStyle.getLineSpacing(offset);
			margin = fontStyle.getMargin();
		}

		layout.configure(style, offset, leading, margin);

		// Kept so that paintLines, handed this same array, paints the configured layout instead of
		// building a new one.
		lastLines = layout.wrap(text);
		return lastLines;
	}

	public String[] wrapTextWithSeparator(String text, int width, Font font, int style,
			int separatorWidth, int maxPages, String separator, int offset) {
		if (textEngine == null) {
			return super.wrapText(text, width, font, style, separatorWidth);
		}

		layout = textEngine.createLayout(text, width);
		if (layout == null) {
			return super
					.wrapText(text, width, font, style, separatorWidth);
		}

		int leading = 1;
		int margin = 4;
		if (fontStyle != null) {
			leading = fontStyle.getLineSpacing(separatorWidth);
			margin = fontStyle.getMargin();
		}

		layout.configureWithSeparator(style, separatorWidth, leading, margin, maxPages,
				separator, textEngine);

		lastLines = layout.wrap(text);
		return lastLines;
	}

	public void applyStyle(Attributes style) {
		super.applyStyle(style);

		// A missing value keeps the current engine, so an engine once set is not cleared here.
		String textEngineField = style.getString(38);
		if (textEngineField != null) {
			textEngine = TextEngine.forName(textEngineField);
		}
	}

	public void paintLines(String[] lines, int width, int x, int y, int leftBorder,
			int rightBorder, int vspace, int hspace, int style, Graphics g) {
		// An equal but distinct array still triggers a rebuild, and the rebuilt layout gets no
		// configure call.
		if (lines != lastLines && textEngine != null) {
			// New text - create a corresponding layout...
			StringBuffer buffer = new StringBuffer();
			for (int i = 0; i < lines.length; i++) {
				buffer.append(lines[i]);
				if (i != lines.length - 1) {
					buffer.append('\n');
				}
			}

			layout = textEngine.createLayout(buffer.toString(), width);
			lastLines = lines;
		}

		if (layout == null) {
			super.paintLines(lines, width, x, y, leftBorder, rightBorder, vspace, hspace, style, g);
		} else {
			// Calculate left x and vertical offset depending on properties...
			if ((style & 3) == 3) {
				// This test comes before the bit-2 test because 3 also contains bit 2. For
				// example, borders 10 and 110 give x = 60.
				x = leftBorder + ((rightBorder - leftBorder) / 2);
			} else if ((style & 2) == 2) {
				x = rightBorder;
			}

			// Bit 0x20 lifts y by the engine height, or by half when 0x10 is also set. For
			// example, a height of 20 moves y up by 20 or by 10.
			if ((style & 0x20) == 32) {
				int height = textEngine.getHeight();
				if ((style & 0x30) == 48) {
					y = y - height / 2;
				} else {
					y = y - height;
				}
			}

			layout.paint(x, y, g);
		}
	}

	public void drawText(String text, int color, int x, int y, int anchor, Graphics g) {
		g.drawString(text, x, y, anchor);
	}

	public void drawChar(char chr, int x, int y, int anchor, Graphics g) {
		if (textEngine == null) {
			super.drawChar(chr, x, y, anchor, g);
		} else {
			textEngine.drawChar(chr, x, y, anchor, g);
		}
	}
}
