import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

/**
 * A screen with a title bar, a style and a container of items. It scrolls the container and passes
 * keys and pointer events to it; its commands show as the host's soft keys and reach the listener.
 */
public class BaseScreen extends BaseCanvas {
	protected final MenuList form;
	private final FormItem titleItem;
	private Attributes style;
	private BackgroundPaint background;
	private int padding;
	private int formY;
	private CommandHandler listener;
	private String text;

	/** The flag goes to the container: focus moves from its last entry to the first. */
	public BaseScreen(String title, Attributes attributes, boolean cycle) {
		titleItem = title == null ? null : new FormItem(title, null, Styles.title);
		style = attributes;
		form = new MenuList(cycle, this);
		form.loadAttributes(Styles.defaultStyle);
	}

	public void setListener(CommandHandler listener) {
		this.listener = listener;
		setCommandListener(new CommandAdapter(listener, this));
	}

	public void handleCommand(Command command) {
		if (listener != null) {
			listener.commandAction(command, this);
		}
	}

	public boolean isFireKey(int keyCode, int gameAction) {
		return gameAction == Canvas.FIRE;
	}

	public String getText() {
		return text;
	}

	public void setText(String text) {
		this.text = text;
	}

	protected String getType() {
		return "mainscreen";
	}

	/** Called before the screen is shown: applies its style, or the one of its type. */
	public void onShow() {
		if (style == null) {
			style = AppContext.styleFor(getType());
		}
		applyAttributes(style);
	}

	public void applyAttributes(Attributes attributes) {
		background = attributes.background;
		Dimension p = (Dimension) attributes.getObject(-6);
		padding = p == null ? 0 : p.getValue(getWidth());
	}

	public void update(long time, TickContext context) {
		form.update(time, context);
	}

	protected void showNotify() {
		form.showNotify();
	}

	protected void hideNotify() {
		form.hideNotify();
	}

	protected void paintContent(Graphics g) {
		int w = getWidth();
		g.setColor(0xFFFFFF);
		g.fillRect(0, 0, w, getHeight());
		if (background != null) {
			background.paint(0, 0, w, getHeight(), g);
		}
		int titleHeight = 0;
		if (titleItem != null) {
			titleItem.getItemWidth(w, w, getHeight());
			titleItem.paintItem(0, 0, 0, w, g);
			titleHeight = titleItem.itemHeight;
		}
		formY = titleHeight + padding;
		int availHeight = getHeight() - formY - padding;
		form.setMaxHeight(availHeight);
		form.getItemWidth(w - 2 * padding, w - 2 * padding, availHeight);
		form.paintMenu(padding, formY, padding, w - padding, g);
	}

	protected void keyPressed(int keyCode) {
		form.handleKeyPressed(keyCode, getGameAction(keyCode));
		repaint();
	}

	protected void keyReleased(int keyCode) {
		form.handleKeyReleased(keyCode, getGameAction(keyCode));
		repaint();
	}

	protected void pointerPressed(int x, int y) {
		form.pointerPressed(x - padding, y - formY);
		repaint();
	}

	protected void pointerDragged(int x, int y) {
		form.pointerDragged(x - padding, y - formY);
		repaint();
	}

	protected void pointerReleased(int x, int y) {
		form.pointerReleased(x - padding, y - formY);
		repaint();
	}
}
