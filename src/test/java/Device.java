import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Image;
import javax.microedition.midlet.MIDlet;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.device.ui.CommandUI;

/** Starts the device once: MicroEmulator's Headless runs English1; its first two screens are kept. */
abstract class Device implements CommandHandler {
	static final Attributes BAR = new Attributes("bar", 0, null, null, new short[] {18, 19},
			new Object[] {new Integer(0xFF0000), new Integer(100)});
	static SizeChangeListener first, menu;
	static String lastIdiomAtMenu;
	static DisplayAccess host;
	Command got;
	SizeChangeListener from;

	static {
		System.setProperty("java.awt.headless", "true");
		org.microemu.app.Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", "English1"});
		first = menu = current();
		for (int i = 0; i < 500 && menu == first; i++) {
			sleep(10);
			menu = current();
		}
		String[] idioms = ((English1) AppContext.owner).Idioms;
		lastIdiomAtMenu = idioms == null ? null : idioms[4];
		host = MIDletBridge.getMIDletAccess((MIDlet) AppContext.owner).getDisplayAccess();
	}

	public void commandAction(Command c, SizeChangeListener s) {
		got = c;
		from = s;
	}

	static void sleep(int ms) {
		try {
			Thread.sleep(ms);
		} catch (InterruptedException e) {
			throw new RuntimeException(e);
		}
	}

	static SizeChangeListener current() {
		return AppContext.display.getCurrent();
	}

	static void key(BaseScreen s, int gameAction) {
		int code = s.getKeyCode(gameAction);
		s.keyPressed(code);
		s.keyReleased(code);
	}

	static void tap(BaseScreen s, int x, int y) {
		s.pointerPressed(x, y);
		s.pointerReleased(x, y);
	}

	/** The commands the host shows as soft keys once the screen is up. */
	static Vector soft(Displayable d) {
		for (int i = 0; i < 500 && host.getCurrent() != d; i++) {
			sleep(10);
		}
		Vector v = new Vector();
		for (Object ui : host.getCurrentUI().getCommandsUI()) {
			v.addElement(((CommandUI) ui).getCommand());
		}
		return v;
	}

	/** Shows the screen with the command as its one soft key, which, pressed, reaches this listener. */
	void assertDelivered(SizeChangeListener screen, Command c) {
		AppContext.display.setCurrent(screen);
		assertEquals(Arrays.asList(c), soft((Displayable) screen));
		host.commandAction(c, (Displayable) screen);
		assertSame(c, got);
		assertSame(screen, from);
	}

	/** Lays the item out 150 px wide, paints it and counts the red pixels of its top row. */
	static int red(Item item) {
		Image image = Image.createImage(150, 12);
		item.getItemWidth(150, 150, 50);
		item.paint(0, 0, 0, 150, image.getGraphics());
		int[] row = new int[150];
		image.getRGB(row, 0, 150, 0, 0, 150, 1);
		int n = 0;
		for (int p : row) {
			n += (p & 0xFFFFFF) == 0xFF0000 ? 1 : 0;
		}
		return n;
	}

	/** A MIDlet made on its own thread, so the running one keeps its MicroEmulator context. */
	static Object fresh(final Class c) throws Exception {
		final Object[] made = new Object[1];
		Thread t = new Thread() {
			public void run() {
				try {
					made[0] = c.newInstance();
				} catch (Exception e) {
					throw new RuntimeException(e);
				}
			}
		};
		t.start();
		t.join();
		return made[0];
	}

	static Object field(Object o, String name) throws Exception {
		java.lang.reflect.Field f = o.getClass().getDeclaredField(name);
		f.setAccessible(true);
		return f.get(o);
	}
}
