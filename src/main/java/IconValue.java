/**
 * A style value that the styles hold and no code reads.
 */
public class IconValue {
}
