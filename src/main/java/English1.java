import javax.microedition.lcdui.Choice;
import javax.microedition.midlet.MIDlet;

/**
 * The vocabulary program: it loads its word lists behind a loading screen, then shows the main
 * menu.
 */
public class English1 extends MIDlet implements Owner, CommandHandler, Runnable {

    /** The line counts of words.txt and definitions.txt, reading.txt and idioms.txt. */
    final int TOTALWORDS = 10;
    final int TOTALREADINGS = 3;
    final int TOTALIDIOMS = 5;

    String[] Words;
    String[] Description;
    String[] Reading;
    String[] Idioms;

    Navigator display;

    protected void startApp() {
        // A resumed MIDlet keeps its screen.
        if (display != null) {
            return;
        }
        display = Navigator.getInstance(this);
        AppContext.display = display;
        AppContext.owner = this;
        display.setCurrent(new LoadingScreen(this, "Loading..."));
        new Thread(this).start();
    }

    /** Waits until the word lists are loaded, then shows the main menu. */
    public void run() {
        try {
            new DictionaryLoader(this).thread.join();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
        mainMenu();
    }

    void mainMenu() {
        Form menu = new Form("Main Menu", Choice.IMPLICIT, AppContext.formStyle);
        menu.createItem("Help", null, AppContext.itemAttributes);
        menu.setCurrentItem(0, true);
        menu.setListener(this);
        display.setCurrent(menu);
    }

    void Help() {
        display.setCurrent(new HelpScreen(this));
    }

    /** The main menu's one entry opens Help. */
    public void commandAction(Command c, SizeChangeListener s) {
        Help();
    }

    protected void pauseApp() {
        // Nothing runs that would need pausing.
    }

    protected void destroyApp(boolean unconditional) {
        // Nothing is held that would need releasing.
    }
}
