import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.Image;

/**
 * A list screen. An implicit one (Choice.IMPLICIT) sends okCommand to its listener when FIRE is
 * pressed on the focused entry.
 */
public class Form extends BaseScreen {
	protected static final Command okCommand = AppContext.defaultOkCommand;
	private final int type;

	public Form(String title, int type, Attributes style) {
		super(title, style, false);
		this.type = type;
	}

	/** Appends an interactive entry. */
	public void createItem(String text, Image icon, Attributes style) {
		FormItem item = new FormItem(text, icon, style);
		item.appearanceMode = 3;
		form.add(item);
	}

	public void setCurrentItem(int index, boolean focus) {
		form.setFocusIndex(focus ? index : -1);
	}

	/** Whether the entry at this index is the focused one. */
	public boolean hasSection(int index) {
		return form.focusIndex == index;
	}

	/** The focused entry. */
	public FormItem getFocusedEntry() {
		return (FormItem) form.getFocusedItem();
	}

	/** The title of the screen an entry opens: its text. */
	public String getEntryTitle(FormItem entry) {
		return entry.text;
	}

	protected void keyPressed(int keyCode) {
		if (type == Choice.IMPLICIT && form.getFocusedItem() != null
				&& isFireKey(keyCode, getGameAction(keyCode))) {
			handleCommand(okCommand);
		} else {
			super.keyPressed(keyCode);
		}
	}
}
