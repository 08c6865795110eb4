import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

/**
 * The display of a MIDlet: shows its native and own screens alike and remembers the current one.
 */
public class Navigator {
	private static Navigator instance;

	private final MIDlet midlet;
	private final Display display;
	private SizeChangeListener current;

	private Navigator(MIDlet midlet) {
		this.midlet = midlet;
		this.display = Display.getDisplay(midlet);
		AnimationRegistry.start();
	}

	public static synchronized Navigator getInstance(MIDlet midlet) {
		if (instance == null || instance.midlet != midlet) {
			instance = new Navigator(midlet);
		}
		return instance;
	}

	/**
	 * A BaseScreen's onShow runs before the switch, while getCurrent still returns the screen
	 * being left.
	 */
	public void setCurrent(SizeChangeListener screen) {
		if (screen instanceof BaseScreen) {
			((BaseScreen) screen).onShow();
		}
		current = screen;
		display.setCurrent((Displayable) screen);
	}

	public SizeChangeListener getCurrent() {
		return current;
	}
}
