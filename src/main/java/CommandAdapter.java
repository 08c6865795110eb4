import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;

/**
 * Forwards each command of the host's soft keys to a CommandHandler, with the screen it came from.
 */
public class CommandAdapter implements CommandListener {
	private final CommandHandler handler;
	private final SizeChangeListener screen;

	public CommandAdapter(CommandHandler handler, SizeChangeListener screen) {
		this.handler = handler;
		this.screen = screen;
	}

	public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
		handler.commandAction((Command) c, screen);
	}
}
