/**
 * Declares the single callback that passes on a new width and height.
 */
public interface SizeChangeListener {

    void sizeChanged(int width, int height);
}
