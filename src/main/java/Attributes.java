import javax.microedition.lcdui.Font;

/**
 * A named style: its layout bits, background, border and further values stored by key. Keys and
 * values pair by index.
 */
public class Attributes {

	/** The flag that many styles share, e.g. alert auto-dismiss under key 112: on. */
	public static final Boolean commonValue = Boolean.TRUE;
	/** Marks a header part, e.g. in keyboardViewHeader. */
	public static final Boolean headerValue = Boolean.TRUE;

	public final String name;
	public final int layout;
	public final BackgroundPaint background;
	public final PaddingValue border;
	private final short[] keys;
	private final Object[] values;

	public Attributes(String name, int layout, BackgroundPaint background, PaddingValue border,
			short[] keys, Object[] values) {
		this.name = name;
		this.layout = layout;
		this.background = background;
		this.border = border;
		this.keys = keys;
		this.values = values;
	}

	/** Returns the value stored under the key, or null when there is none. */
	public Object getObject(int key) {
		if (keys != null) {
			for (int i = 0; i < keys.length; i++) {
				if (keys[i] == key) {
					return values[i];
				}
			}
		}
		return null;
	}

	public Integer getInteger(int key) {
		return (Integer) getObject(key);
	}

	public Boolean getBoolean(int key) {
		return (Boolean) getObject(key);
	}

	public String getString(int key) {
		return (String) getObject(key);
	}

	/**
	 * Builds the font from face (-16), style (-14) and size (-15); null when the style sets none
	 * of them.
	 */
	public Font getFont() {
		Integer face = getInteger(-16);
		Integer style = getInteger(-14);
		Integer size = getInteger(-15);
		if (face == null && style == null && size == null) {
			return null;
		}
		return Font.getFont(face == null ? Font.FACE_SYSTEM : face.intValue(),
				style == null ? Font.STYLE_PLAIN : style.intValue(),
				size == null ? Font.SIZE_MEDIUM : size.intValue());
	}

	/** The text colour under -17, black when there is none. */
	public int getColor() {
		ColorValue color = (ColorValue) getObject(-17);
		return color == null ? 0x000000 : color.color;
	}

	/** Extra space between text lines (-9), 1 pixel when the style sets none. */
	public int getLineSpacing(int availWidth) {
		Dimension spacing = (Dimension) getObject(-9);
		return spacing == null ? 1 : spacing.getValue(availWidth);
	}

	/** The padding (-6) used as the text margin, 4 pixels when the style sets none. */
	public int getMargin() {
		Dimension margin = (Dimension) getObject(-6);
		return margin == null ? 4 : margin.getValue(0);
	}
}
