/*
 * Wraps the platform Canvas so subclasses paint only through paintContent and repaints go through
 * requestRepaint; a size change just repaints, so layout happens again on the next paint.
 */
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A canvas screen that subclasses paint through paintContent.
 */
public abstract class BaseCanvas extends Canvas implements SizeChangeListener {

	public BaseCanvas() {
		super();
	}

	public void requestRepaint() {
		repaint();
	}

	public int getCanvasWidth() {
		return getWidth();
	}

	public int getCanvasHeight() {
		return getHeight();
	}

	protected void paint(Graphics g) {
		paintContent(g);
	}

	protected abstract void paintContent(Graphics g);

	public void sizeChanged(int width, int height) {
		requestRepaint();
	}
}
