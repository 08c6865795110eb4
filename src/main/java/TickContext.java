/**
 * Collects, during one animation tick, whether anything changed, so the screen repaints once.
 */
public class TickContext {
	boolean changed;

	public void markChanged() {
		changed = true;
	}
}
