import javax.microedition.lcdui.TextField;
import javax.microedition.midlet.MIDlet;

/**
 * Shows the toolkit's controls on one screen: an interactive and an indefinite gauge, a nested
 * menu, a text in the bitmap font, an alert and a text box. Not part of the program's jar.
 */
public class ToolkitExample extends MIDlet implements Owner, CommandHandler {
	private final Command alertCommand = new Command("Alert", Command.SCREEN, 1);
	private final Command textCommand = new Command("Text", Command.SCREEN, 2);
	private final Command doneCommand = new Command("Done", Command.OK, 1);
	private InfoScreen screen;
	private FormItem status;

	protected void startApp() {
		if (screen != null) {
			return;
		}
		AppContext.display = Navigator.getInstance(this);
		AppContext.owner = this;

		screen = new InfoScreen("Toolkit");
		status = new FormItem("Down/Up: focus, Left/Right: gauge", null, null);
		screen.append(status);

		// Interactive gauge: label shown (25), filled colour (18), width (19), height (20).
		Attributes definite = new Attributes("examplegauge", 0, null, null,
				new short[] {25, 18, 19, 20},
				new Object[] {Boolean.TRUE, new Integer(0x207020), new Integer(120), new Integer(12)});
		screen.append(new Gauge(true, 10, 5, definite));

		// Indefinite running gauge: tile colour (22), tile width (23), gap (24), speed (129),
		// filled colour (18), height (20).
		Attributes indefinite = new Attributes("examplebusy", 0, null, null,
				new short[] {22, 23, 24, 129, 18, 20},
				new Object[] {new Integer(0xE06020), new Integer(6), new Integer(6), new Integer(1),
						new Integer(0xF0D0A0), new Integer(10)});
		screen.append(new Gauge(false, -1, 2, indefinite));

		Command colours = new Command("Colours", Command.ITEM, 1);
		colours.addSubCommand(new Command("Red", Command.ITEM, 1));
		colours.addSubCommand(new Command("Green", Command.ITEM, 2));
		colours.addSubCommand(new Command("Blue", Command.ITEM, 3));
		screen.append(new NestedMenuItem(colours, null, null));

		screen.append(new FormItem("This text is drawn with the bitmap font lc.bmf by a "
				+ "ComplexTextItem and wraps to the width of the screen.", null, Styles.itemText1));

		screen.addCommand(alertCommand);
		screen.addCommand(textCommand);
		screen.setListener(this);
		AppContext.display.setCurrent(screen);
	}

	/** The screen's soft keys, the text box's Done and the nested menu's entries come here. */
	public void commandAction(Command c, SizeChangeListener s) {
		if (c == alertCommand) {
			AppContext.display.setCurrent(new Alert("Alert", "An alert over the example screen.",
					null, this, null));
		} else if (c == textCommand) {
			CommandTextBox box = new CommandTextBox("Text", "", 40, TextField.ANY);
			box.attachCommand(doneCommand);
			box.bindCommandListener(this);
			AppContext.display.setCurrent(box);
		} else if (c == doneCommand) {
			status.setText("Typed: " + ((CommandTextBox) s).getString());
			AppContext.display.setCurrent(screen);
		} else {
			status.setText("Picked: " + c.getLabel());
		}
	}

	protected void pauseApp() {
	}

	protected void destroyApp(boolean unconditional) {
	}
}
