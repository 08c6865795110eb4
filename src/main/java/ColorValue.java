/**
 * An RGB colour value of a style.
 */
public class ColorValue {
	public final int color;

	/** The flag is kept as the styles write it; no code reads it. */
	public ColorValue(int color, boolean dynamic) {
		this.color = color;
	}
}
