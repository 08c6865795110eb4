import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * The item container of screens and nested menus: stacks its items, focuses the interactive ones,
 * scrolls to keep the focus in view, and passes keys and pointer events on. Item offsets and
 * pointer positions are relative to the list's top left corner.
 */
public class MenuList extends Item {
	private final Vector items = new Vector();
	/** Moving the focus past the last entry goes on at the first, and back. */
	private final boolean cycle;
	int focusIndex = -1;
	int scrollOffset;
	/** The most the list shows of its items; 0 shows them all. */
	private int maxHeight;
	/** The height of all items, of which itemHeight is shown. */
	int contentHeight;

	public MenuList(boolean cycle) {
		this(cycle, null);
	}

	public MenuList(boolean cycle, BaseScreen screen) {
		super(null);
		this.cycle = cycle;
		this.screen = screen;
	}

	protected String getType() {
		return "menu";
	}

	public void add(Item item) {
		insert(items.size(), item);
	}

	public void insert(int index, Item item) {
		items.insertElementAt(item, index);
		if (item.parent == null) {
			item.parent = this;
		}
		if (index <= focusIndex) {
			focusIndex++;
		}
	}

	public Item get(int index) {
		return (Item) items.elementAt(index);
	}

	public int size() {
		return items.size();
	}

	Item getFocusedItem() {
		return focusIndex >= 0 && focusIndex < size() ? get(focusIndex) : null;
	}

	protected void layout(int firstLineWidth, int availWidth, int availHeight) {
		width = 0;
		height = 0;
		for (int i = 0; i < size(); i++) {
			Item item = get(i);
			int w = item.getItemWidth(availWidth, availWidth, availHeight);
			int x = 0;
			if ((item.layout & 3) == 3) {
				x = (availWidth - w) / 2;
			} else if ((item.layout & 3) == 2) {
				x = availWidth - w;
			}
			item.offsetX = paddingHorizontal + x + item.paddingHorizontal;
			item.offsetY = paddingVertical + height + item.paddingVertical;
			height += item.itemHeight;
			width = Math.max(width, w);
		}
	}

	/** Shows at most the maximum height; the rest is reached by scrolling. */
	public int getItemWidth(int firstLineWidth, int availWidth, int availHeight) {
		int w = super.getItemWidth(firstLineWidth, availWidth, availHeight);
		contentHeight = itemHeight;
		if (maxHeight > 0 && itemHeight > maxHeight) {
			itemHeight = maxHeight;
		}
		setScrollOffset(scrollOffset);
		return w;
	}

	public void setMaxHeight(int maxHeight) {
		this.maxHeight = maxHeight;
	}

	public void setScrollOffset(int offset) {
		scrollOffset = Math.max(0, Math.min(offset, contentHeight - itemHeight));
	}

	public void paint(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		paintMenu(x, y, leftBorder, rightBorder, g);
	}

	/** Paints the list box at x, y; the focused item goes last, so an open submenu stays on top. */
	public void paintMenu(int x, int y, int leftBorder, int rightBorder, Graphics g) {
		int clipX = g.getClipX();
		int clipY = g.getClipY();
		int clipWidth = g.getClipWidth();
		int clipHeight = g.getClipHeight();
		if (background != null) {
			background.paint(x, y, rightBorder - x, itemHeight, g);
		}
		g.clipRect(x, y, rightBorder - x, itemHeight);
		for (int i = 0; i < size(); i++) {
			if (i != focusIndex) {
				paintChild(get(i), x, y, leftBorder, rightBorder, g);
			}
		}
		if (getFocusedItem() != null) {
			paintChild(getFocusedItem(), x, y, leftBorder, rightBorder, g);
		}
		g.setClip(clipX, clipY, clipWidth, clipHeight);
		if (border != null) {
			border.paint(x, y, rightBorder - x, itemHeight, g);
		}
	}

	private void paintChild(Item item, int x, int y, int leftBorder, int rightBorder, Graphics g) {
		item.paintItem(x + item.offsetX - item.paddingHorizontal,
				y + item.offsetY - item.paddingVertical - scrollOffset,
				leftBorder + paddingHorizontal, rightBorder - paddingHorizontal, g);
	}

	public void setScreen(BaseScreen screen, int scrollOffset) {
		this.screen = screen;
		setScrollOffset(scrollOffset);
	}

	/** Moves the focus, -1 for none, and scrolls the focused item into view. */
	public void setFocusIndex(int index) {
		Item old = getFocusedItem();
		if (old != null && index != focusIndex) {
			old.setFocused(false);
		}
		focusIndex = index;
		Item item = getFocusedItem();
		if (item != null) {
			item.setFocused(true);
			int top = item.offsetY - item.paddingVertical;
			if (top < scrollOffset) {
				setScrollOffset(top);
			} else if (top + item.itemHeight > scrollOffset + itemHeight) {
				setScrollOffset(top + item.itemHeight - itemHeight);
			}
		}
	}

	protected void reset() {
		super.reset();
		for (int i = 0; i < size(); i++) {
			get(i).reset();
		}
	}

	protected void showNotify() {
		super.showNotify();
		for (int i = 0; i < size(); i++) {
			get(i).showNotify();
		}
	}

	protected void hideNotify() {
		super.hideNotify();
		for (int i = 0; i < size(); i++) {
			get(i).hideNotify();
		}
	}

	/** Only the focused item is ticked with the list. */
	public void update(long time, TickContext context) {
		super.update(time, context);
		if (getFocusedItem() != null) {
			getFocusedItem().update(time, context);
		}
	}

	protected boolean handleKeyPressed(int keyCode, int gameAction) {
		Item item = getFocusedItem();
		if (item != null && item.handleKeyPressed(keyCode, gameAction)) {
			return true;
		}
		if (gameAction == Canvas.UP || gameAction == Canvas.DOWN) {
			return move(gameAction == Canvas.UP ? -1 : 1);
		}
		return false;
	}

	protected boolean handleKeyReleased(int keyCode, int gameAction) {
		Item item = getFocusedItem();
		return item != null && item.handleKeyReleased(keyCode, gameAction);
	}

	/**
	 * Focuses the next interactive entry in the direction; with none there, scrolls by a line.
	 * Returns whether anything moved.
	 */
	private boolean move(int direction) {
		int n = size();
		int index = focusIndex;
		for (int step = 0; step < n; step++) {
			index += direction;
			if (cycle) {
				index = (index + n) % n;
			} else if (index < 0 || index >= n) {
				break;
			}
			if (get(index).appearanceMode != 0) {
				setFocusIndex(index);
				return true;
			}
		}
		int old = scrollOffset;
		setScrollOffset(scrollOffset + direction * font.getHeight());
		return scrollOffset != old;
	}

	private Item itemAt(int x, int y) {
		Item item = getFocusedItem();
		if (item != null && item.containsPoint(x - item.offsetX, y - item.offsetY)) {
			return item;
		}
		for (int i = 0; i < size(); i++) {
			item = get(i);
			if (item.containsPoint(x - item.offsetX, y - item.offsetY)) {
				return item;
			}
		}
		return null;
	}

	/** A press focuses the interactive item under it and reaches that item. */
	protected boolean pointerPressed(int x, int y) {
		y += scrollOffset;
		Item item = itemAt(x, y);
		if (item == null) {
			return false;
		}
		if (item.appearanceMode != 0 && item != getFocusedItem()) {
			setFocusIndex(items.indexOf(item));
		}
		return item.pointerPressed(x - item.offsetX, y - item.offsetY);
	}

	protected boolean pointerDragged(int x, int y) {
		Item item = getFocusedItem();
		y += scrollOffset;
		return item != null && item.pointerDragged(x - item.offsetX, y - item.offsetY);
	}

	protected boolean pointerReleased(int x, int y) {
		Item item = getFocusedItem();
		y += scrollOffset;
		return item != null && item.pointerReleased(x - item.offsetX, y - item.offsetY);
	}

	public boolean containsPoint(int x, int y) {
		return x >= 0 && x < itemWidth && y >= 0 && y < itemHeight;
	}
}
