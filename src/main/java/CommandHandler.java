/**
 * Receives the commands of a screen, together with that screen.
 */
public interface CommandHandler {
	void commandAction(Command c, SizeChangeListener s);
}
