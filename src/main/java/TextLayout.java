import javax.microedition.lcdui.Graphics;

/**
 * A text wrapped to a width and painted with a TextEngine.
 */
public class TextLayout {
	private TextEngine engine;
	private final int width;
	private int layout;
	/** How much narrower the first line is. */
	private int offset;
	private int leading;
	private int margin;
	/** At most this many lines when above 0; a cut text ends in the separator. */
	private int maxLines;
	private String separator;
	private String[] lines;

	TextLayout(TextEngine engine, String text, int width) {
		this.engine = engine;
		this.width = width;
		wrap(text);
	}

	public void configure(int layout, int offset, int leading, int margin) {
		this.layout = layout;
		this.offset = offset;
		this.leading = leading;
		this.margin = margin;
		this.maxLines = 0;
	}

	public void configureWithSeparator(int layout, int separatorWidth, int leading, int margin,
			int maxPages, String separator, TextEngine engine) {
		configure(layout, separatorWidth, leading, margin);
		this.maxLines = maxPages;
		this.separator = separator;
		this.engine = engine;
	}

	public String[] wrap(String text) {
		int lineWidth = width - 2 * margin;
		lines = TextItem.wrap(text, lineWidth, offset, null, engine);
		if (maxLines > 0 && lines.length > maxLines) {
			String[] cut = new String[maxLines];
			System.arraycopy(lines, 0, cut, 0, maxLines);
			String last = cut[maxLines - 1];
			while (last.length() > 0 && engine.stringWidth(last + separator) > lineWidth) {
				last = last.substring(0, last.length() - 1);
			}
			cut[maxLines - 1] = last + separator;
			lines = cut;
		}
		return lines;
	}

	/** x is the left edge, or the centre or right edge when the layout says so. */
	public void paint(int x, int y, Graphics g) {
		for (int i = 0; i < lines.length; i++) {
			int lineX = x + margin + (i == 0 ? offset : 0);
			if ((layout & 3) == 3) {
				lineX = x - engine.stringWidth(lines[i]) / 2;
			} else if ((layout & 2) == 2) {
				lineX = x - engine.stringWidth(lines[i]);
			}
			for (int c = 0; c < lines[i].length(); c++) {
				char chr = lines[i].charAt(c);
				engine.drawChar(chr, lineX, y, Graphics.TOP | Graphics.LEFT, g);
				lineX += engine.stringWidth(String.valueOf(chr));
			}
			y += engine.getHeight() + leading;
		}
	}
}
