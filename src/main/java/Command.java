import java.util.Vector;

/**
 * A command that a menu shows in its style and that may hold sub-commands for a nested menu.
 */
public class Command extends javax.microedition.lcdui.Command {
	private Vector subCommands;

	public Command(String label, int type, int priority) {
		super(label, type, priority);
	}

	/** The style a menu shows this command in. */
	public Attributes getStyle() {
		return Styles.menuItem;
	}

	public void addSubCommand(Command command) {
		if (subCommands == null) {
			subCommands = new Vector();
		}
		subCommands.addElement(command);
	}

	public boolean hasSubCommands() {
		return subCommands != null;
	}

	public Object[] getSubCommands() {
		Object[] commands = new Object[subCommands.size()];
		subCommands.copyInto(commands);
		return commands;
	}
}
