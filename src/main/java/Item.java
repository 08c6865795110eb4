import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;

/**
 * Base of every item: its style, its size as its container lays it out, its focused and pressed
 * looks, and key and pointer input.
 */
public abstract class Item {
	public Item parent;
	public BaseScreen screen;
	/** The item's own style; the focused and pressed styles are laid over it. */
	protected Attributes style;
	protected int layout;
	protected Font font;
	protected int color;
	protected BackgroundPaint background;
	protected PaddingValue border;
	/** Content size, set by layout. */
	protected int width;
	protected int height;
	protected int preferredWidth;
	protected int preferredHeight;
	protected boolean fillWidth;
	protected int labelGap = 2;
	/** Position of the content's top left corner in the container. */
	protected int offsetX;
	protected int offsetY;
	protected int availableHeight;
	protected int paddingHorizontal;
	protected int paddingVertical;
	/** 0 plain, 3 interactive: only interactive items take the focus. */
	protected int appearanceMode;
	protected boolean isFocused;
	protected boolean isPressed;
	protected boolean visible;
	/** Set once the item has been laid out. */
	protected boolean isActive;
	/** An item that input and rendering are handed to, when set. */
	protected Item pointerHandler;
	/** Size including padding, set when the container lays the item out. */
	protected int itemWidth;
	protected int itemHeight;

	protected Item() {
	}

	/** A null style takes the one registered under getType(). */
	protected Item(Attributes style) {
		loadAttributes(style != null ? style : AppContext.styleFor(getType()));
	}

	protected abstract void layout(int firstLineWidth, int availWidth, int availHeight);

	/** Paints the content at x, y; the borders are those of the row. */
	public abstract void paint(int x, int y, int leftBorder, int rightBorder, Graphics g);

	/** Lays the item out and returns its width, padding included; itemHeight is set too. */
	public int getItemWidth(int firstLineWidth, int availWidth, int availHeight) {
		availableHeight = availHeight;
		int padX = 2 * paddingHorizontal;
		int padY = 2 * paddingVertical;
		layout(firstLineWidth - padX, availWidth - padX, availHeight - padY);
		isActive = true;
		itemWidth = (fillWidth ? availWidth - padX : getLayoutWidth()) + padX;
		itemHeight = getLayoutHeight() + padY;
		return itemWidth;
	}

	/** The content width that layout set. */
	protected int getLayoutWidth() {
		return width;
	}

	protected int getLayoutHeight() {
		return height;
	}

	/** Paints background, content and border of the item box whose top left is x, y. */
	void paintItem(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		if (background != null) {
			background.paint(x, y, itemWidth, itemHeight, g);
		}
		paint(x + paddingHorizontal, y + paddingVertical, leftBorder + paddingHorizontal,
				rightBorder - paddingHorizontal, g);
		if (border != null) {
			border.paint(x, y, itemWidth, itemHeight, g);
		}
	}

	public boolean isActive() {
		return isActive;
	}

	public BaseScreen getScreen() {
		if (screen == null && parent != null) {
			return parent.getScreen();
		}
		return screen;
	}

	public BaseScreen getCommandHandler() {
		return getScreen();
	}

	protected String getType() {
		return "item";
	}

	public void requestRepaint() {
		BaseScreen s = getScreen();
		if (s != null) {
			s.requestRepaint();
		}
	}

	/** Tells that the value of the item changed. */
	protected void notifyChanged() {
		requestRepaint();
	}

	protected void showNotify() {
		visible = true;
	}

	protected void hideNotify() {
		visible = false;
	}

	public void update(long time, TickContext context) {
		if (updateAnimation()) {
			context.markChanged();
		}
	}

	/** Advances an animation; true when the item looks different. */
	public boolean updateAnimation() {
		return false;
	}

	/** Leaves the pressed state. */
	protected void reset() {
		if (isPressed) {
			notifyItemPressedEnd();
		}
	}

	protected boolean handleKeyPressed(int keyCode, int gameAction) {
		return handleKey(keyCode, gameAction);
	}

	protected boolean handleKeyReleased(int keyCode, int gameAction) {
		return false;
	}

	protected boolean handleKey(int keyCode, int gameAction) {
		return false;
	}

	/**
	 * x and y are relative to the content's top left corner. A press that no handler takes presses
	 * an interactive item.
	 */
	protected boolean pointerPressed(int x, int y) {
		if (handlePointerPressed(x + offsetX, y + offsetY)) {
			return true;
		}
		return appearanceMode != 0 && notifyItemPressedStart();
	}

	protected boolean pointerDragged(int x, int y) {
		return handlePointerDragged(x + offsetX, y + offsetY);
	}

	/** A release on the pressed item acts as the FIRE key's release; else the press ends. */
	protected boolean pointerReleased(int x, int y) {
		if (pointerHandler != null && pointerHandler.pointerReleased(x, y)) {
			return true;
		}
		if (!isPressed) {
			return false;
		}
		if (containsPoint(x, y) && handleKeyReleased(0, Canvas.FIRE)) {
			return true;
		}
		notifyItemPressedEnd();
		return false;
	}

	/** relX and relY are in the container's coordinates, as offsetX and offsetY. */
	protected boolean handlePointerPressed(int relX, int relY) {
		return pointerHandler != null && pointerHandler.handlePointerPressed(relX, relY);
	}

	protected boolean handlePointerDragged(int relX, int relY) {
		return pointerHandler != null && pointerHandler.handlePointerDragged(relX, relY);
	}

	public boolean containsPoint(int x, int y) {
		return x >= -paddingHorizontal && x < itemWidth - paddingHorizontal
				&& y >= -paddingVertical && y < itemHeight - paddingVertical;
	}

	public boolean isWithin(int relX, int relY) {
		return containsPoint(relX - offsetX, relY - offsetY);
	}

	/** Shows the pressed style (key 292) until notifyItemPressedEnd. */
	public boolean notifyItemPressedStart() {
		isPressed = true;
		Attributes pressed = (Attributes) style.getObject(292);
		if (pressed != null) {
			applyStyle(pressed);
		}
		return true;
	}

	public boolean notifyItemPressedEnd() {
		isPressed = false;
		setFocused(isFocused);
		return true;
	}

	/** Wears the focused style (key 1, else Styles.focused), or the own style again. */
	void setFocused(boolean focused) {
		isFocused = focused;
		clearStyle(style);
		if (focused) {
			Attributes f = (Attributes) style.getObject(1);
			applyStyle(f != null ? f : Styles.focused);
		}
	}

	/** Makes the style the item's own and applies it. */
	public void loadAttributes(Attributes attributes) {
		style = attributes;
		applyStyle(attributes);
	}

	/** The own style replaces every look; another style is laid over it. */
	public void applyStyle(Attributes style) {
		applyStyleDetailed(style, style == this.style);
	}

	public void applyStyleDetailed(Attributes style, boolean force) {
		loadStyleAttributes(style, force);
	}

	public void loadStyleAttributes(Attributes attributes, boolean resetStyle) {
		if (resetStyle || attributes.background != null) {
			background = attributes.background;
		}
		if (resetStyle || attributes.border != null) {
			border = attributes.border;
		}
		Font f = attributes.getFont();
		if (f != null) {
			font = f;
		} else if (resetStyle) {
			font = Font.getDefaultFont();
		}
		if (resetStyle || attributes.getObject(-17) != null) {
			color = attributes.getColor();
		}
		Dimension padding = (Dimension) attributes.getObject(-6);
		if (resetStyle || padding != null) {
			paddingHorizontal = padding == null ? 0 : padding.getValue(0);
			paddingVertical = paddingHorizontal;
		}
		// An item's own layout wins over its style's.
		if (resetStyle && layout == 0) {
			layout = attributes.layout;
		}
		// A style laid over the own one may widen the item to the row (expand), never narrow it.
		fillWidth = (layout & 0x800) != 0 || (!resetStyle && (attributes.layout & 0x800) != 0);
	}

	/** Returns to the own style, as when the focus is lost. */
	protected void clearStyle(Attributes style) {
		applyStyle(style);
	}
}
