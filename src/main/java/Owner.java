/**
 * The running MIDlet, as screens and items are handed it.
 */
public interface Owner {
}
