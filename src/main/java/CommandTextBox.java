/*
 * A TextBox that adds commands and hands their events to a CommandAdapter built from the given
 * CommandHandler and this box; size-change callbacks do nothing.
 */
import javax.microedition.lcdui.TextBox;

public class CommandTextBox extends TextBox implements SizeChangeListener {

    public CommandTextBox( String title, String text, int maxsize, int constraints ) {
        super(title, text, maxsize, constraints);
    }

    public void attachCommand(Command cmd) {
        super.addCommand(cmd);
    }

    public void bindCommandListener( CommandHandler listener) {
        super.setCommandListener(new CommandAdapter(listener, this));
    }

    public void sizeChanged(int width, int height) {

    }
}
