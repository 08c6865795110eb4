/*
 * Runs one background thread that, every 50 ms, ticks the displayed screen and then each
 * registered item with one shared TickContext, and asks a BaseCanvas screen to repaint when the
 * context reports a change. add registers an item at most once and starts the thread on first use;
 * remove drops it.
 */
import java.util.Vector;

/**
 * One thread that ticks the current screen and every registered item, and repaints the
 * screen when the tick changed something.
 */
public class AnimationRegistry implements Runnable {
	private static final Vector items = new Vector();
	private static Thread thread;

	static synchronized void start() {
		if (thread == null) {
			thread = new Thread(new AnimationRegistry());
			thread.start();
		}
	}

	public static void add(Item item) {
		if (!items.contains(item)) {
			items.addElement(item);
		}
		start();
	}

	public static void remove(Item item) {
		items.removeElement(item);
	}

	public void run() {
		while (true) {
			try {
				Thread.sleep(50);
			} catch (InterruptedException e) {
				return;
			}
			if (AppContext.display != null) {
				tick(AppContext.display.getCurrent(), System.currentTimeMillis());
			}
		}
	}

	static void tick(SizeChangeListener screen, long time) {
		TickContext context = new TickContext();
		if (screen instanceof BaseScreen) {
			((BaseScreen) screen).update(time, context);
		}
		// Ticks a snapshot, so items added or removed meanwhile leave this loop intact.
		Object[] registered = new Object[items.size()];
		items.copyInto(registered);
		for (int i = 0; i < registered.length; i++) {
			((Item) registered[i]).update(time, context);
		}
		if (context.changed && screen instanceof BaseCanvas) {
			((BaseCanvas) screen).requestRepaint();
		}
	}
}
