import java.io.IOException;
import java.util.Hashtable;

import javax.microedition.lcdui.Image;

/**
 * What the screens and items share: the running MIDlet, its display, the default command and
 * styles, and image loading.
 */
public class AppContext {
	public static Navigator display;
	public static Owner owner;
	public static final Command defaultOkCommand = new Command("OK", Command.OK, 1);
	public static Attributes defaultAttributes = Styles.defaultStyle;
	/** The style of list screens, and of their entries. */
	public static Attributes formStyle = Styles.menuList;
	public static Attributes itemAttributes = Styles.menuListItem;

	private static final Hashtable images = new Hashtable();

	/**
	 * Loads an image resource; with cache set, an image loaded before is returned again.
	 */
	public static Image loadImage(String name, Item requester, boolean cache) throws IOException {
		Image image = (Image) images.get(name);
		if (image == null) {
			image = Image.createImage(name);
			if (cache) {
				images.put(name, image);
			}
		}
		return image;
	}

	/** The style registered under a screen's or item's type, else the default style. */
	static Attributes styleFor(String type) {
		Attributes style = (Attributes) Styles.stylesByName.get(type);
		return style != null ? style : Styles.defaultStyle;
	}
}
