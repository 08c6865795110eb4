/**
 * A size in pixels, or in percent of the available width.
 */
public class Dimension {
	private final int value;
	private final boolean percent;

	public Dimension(int value, boolean percent) {
		this.value = value;
		this.percent = percent;
	}

	public int getValue(int availWidth) {
		return percent ? value * availWidth / 100 : value;
	}
}
