/*
 * Measures and paints an optional icon, a bold label and the inherited text beneath it. layout
 * wraps the label first, lets TextItem lay out the text in the same width, then joins icon and
 * text block side by side or stacked into contentWidth and contentHeight, which Item reads as the
 * item's size.
 */
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

/**
 * A text with an optional label, set bold above it, and an optional icon.
 */
public class FormItem extends TextItem {
	protected String label;
	protected Image icon;
	/** 0: the icon stands left of label and text; 1: above them. */
	protected int order;
	protected int contentWidth;
	protected int contentHeight;
	private String[] labelLines = new String[0];

	public FormItem(String text, Image icon, Attributes style) {
		this(null, text, icon, style);
	}

	public FormItem(String label, String text, Image icon, Attributes style) {
		super(style);
		this.label = label;
		this.text = text;
		this.icon = icon;
	}

	private Font getLabelFont() {
		return Font.getFont(font.getFace(), Font.STYLE_BOLD, font.getSize());
	}

	protected void layout(int firstLineWidth, int availWidth, int availHeight) {
		// The icon takes its size plus labelGap in each direction; a 16x16 icon with the gap of 2
		// reserves 18 pixels.
		int iconWidth = icon == null ? 0 : icon.getWidth() + labelGap;
		int iconHeight = icon == null ? 0 : icon.getHeight() + labelGap;
		int textWidth = order == 0 ? availWidth - iconWidth : availWidth;
		Font labelFont = getLabelFont();
		labelLines = label == null || label.length() == 0 ? new String[0]
				: wrap(label, textWidth, 0, labelFont, null);
		int blockWidth = 0;
		for (int i = 0; i < labelLines.length; i++) {
			blockWidth = Math.max(blockWidth, labelFont.stringWidth(labelLines[i]));
		}
		int labelHeight = labelLines.length * labelFont.getHeight();
		// The text wraps to the label's width and gets the height the label lines leave over.
		super.layout(textWidth, textWidth, availHeight - labelHeight);
		blockWidth = Math.max(blockWidth, width);
		if (order == 0) {
			contentWidth = iconWidth + blockWidth;
			// Beside the icon, the block is as tall as the taller of icon and label plus text;
			// stacked, the heights add up.
			contentHeight = Math.max(iconHeight, labelHeight + height);
		} else {
			contentWidth = Math.max(iconWidth, blockWidth);
			contentHeight = iconHeight + labelHeight + height;
		}
	}

	protected int getLayoutWidth() {
		return contentWidth;
	}

	protected int getLayoutHeight() {
		return contentHeight;
	}

	public void paint(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		if (icon != null) {
			if (order == 0) {
				g.drawImage(icon, x, y, Graphics.TOP | Graphics.LEFT);
				x += icon.getWidth() + labelGap;
				leftBorder = x;
			} else {
				// Layout bits 3 centre the icon between the row borders; otherwise it starts at x.
				int iconX = (layout & 3) == 3 ? leftBorder + (rightBorder - leftBorder - icon.getWidth()) / 2 : x;
				g.drawImage(icon, iconX, y, Graphics.TOP | Graphics.LEFT);
				y += icon.getHeight() + labelGap;
			}
		}
		Font labelFont = getLabelFont();
		g.setFont(labelFont);
		paintLines(labelLines, width, x, y, leftBorder, rightBorder, 0, 0, layout, g);
		super.paint(x, y + labelLines.length * labelFont.getHeight(), leftBorder, rightBorder, g);
	}
}
