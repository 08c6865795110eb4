/*
 * Shows a message dialog on a BaseScreen that is its own command handler. The constructor creates
 * an optional message item and installs the OK command. Whatever command reaches commandAction
 * sends the display back to the screen captured in onShow. A count of added commands decides when
 * OK is swapped out or put back. Each tick, update passes the time on to the message item and
 * gauge and can dismiss the alert once a timeout has elapsed. Attributes can switch OK off and
 * supply attributes for the message item.
 */
import javax.microedition.lcdui.Image;

/**
 * Replacement for MIDP alert, also useful for other simple dialogs.
 */
public class Alert extends BaseScreen implements CommandHandler {

	public final static Command okCommand = AppContext.defaultOkCommand;

	/** Timeout in milliseconds, -2 when the alert stays until it is dismissed */
	private int timeout = -2;

	private long startTime;

	private FormItem messageItem;
	private Gauge gauge;
	
	protected SizeChangeListener previousScreen;
	private boolean autoDismiss = true;
	/**
	 * Starts at 1 once the constructor's addCommand(okCommand) has run; each later addCommand
	 * raises it and each removeCommand lowers it.
	 */
	private int shownCount;
	
	private Attributes defaultAttributes;
	
	public Alert(String title, String text, Image icon, Owner owner, Attributes attributes) {
		super(title, attributes, true);

		if (text != null || icon != null ) {
			createItem(text, icon, null);
		}

		addCommand(okCommand);
	
		super.setListener(this);
	}
	

	public void addCommand(Command command) {
		// Any added command replaces OK, so adding Yes after construction leaves Yes alone and
		// brings the count to 2.
		super.removeCommand(okCommand);
	
		super.addCommand(command);
		shownCount++;
		if (shownCount > 1) {
			// A second command means the user must choose, so the timeout is dropped.
			timeout = -2;
		}
	}

	/**
	 * Once the last command is gone (only the constructor's count is left), OK is put back so the
	 * alert can still be left, unless auto-dismiss is off while a timeout is running.
	 */
	public void removeCommand(Command command) {
		super.removeCommand(command);
		shownCount--;
		if (shownCount <= 1 && (autoDismiss || timeout == -2)) {
			super.addCommand(okCommand);
		}
	}


	public void setListener(CommandHandler l) {
		if (l == null) {
			// A null listener falls back to the alert itself, so commands still return to the
			// previous screen.
			super.setListener(this);
		} else {
			super.setListener(l);
		}
	}

	
	private void createItem(String message, Image icon, Attributes attributes) {
		if (attributes == null) {
			messageItem = new FormItem(message, icon, AppContext.defaultAttributes);
		} else {
			messageItem = new FormItem(message, icon, attributes);
		}
		// The stored item attributes from applyAttributes are loaded over the base attributes.
		if (defaultAttributes != null) {
			messageItem.loadAttributes(defaultAttributes);
		}
		messageItem.order = 0;
		form.add(messageItem);		
		
	}


	public void setMessageText(String text) {
		setMessage(text, null);
	}

	
	public void setMessage(String text, Attributes attributes) {
		// Without explicit attributes, an existing item only gets its text changed unless item
		// attributes were stored earlier.
		if (attributes == null) {
			attributes = defaultAttributes;
		}
		if (messageItem == null) {
			createItem(text, null, attributes);
		} else {
			if (attributes != null) {
				messageItem.loadAttributes(attributes);
			}
		}

		messageItem.setText(text);
	}

	
	protected String getType(){
		return "alert";
	}


	public void update(long time, TickContext context) {
		super.update(time, context);
		if (messageItem != null) {
			messageItem.update(time, context);
		}
		if (gauge != null) {
			gauge.update(time, context);
		}
		// Once the timeout elapses, this acts as if OK had been pressed.
		if (timeout != -2 && time - startTime > timeout) {
			commandAction(okCommand, this);				
		}
	}
	
	public void commandAction(Command c, SizeChangeListener s) {
		if (previousScreen == null) {
			return;
		}
		SizeChangeListener p = this.previousScreen;
		// Cleared before switching, so a repeated call, for example from a later tick, returns at
		// the null check and the screen is restored only once.
		this.previousScreen = null;
		AppContext.display.setCurrent(p);
	}


	public void onShow() {
		this.startTime = System.currentTimeMillis();
		// Text set on the screen itself is moved into the message item the first time the alert is
		// shown.
		if (messageItem == null && getText() != null) {
			setMessageText(getText());
			setText(null);
		}

		if (previousScreen == null) {
			SizeChangeListener c = AppContext.display.getCurrent();
			// The alert never records itself as the screen to return to.
			if (c != null && c != this) {
				previousScreen = c;
			}
		}

		super.onShow();
	}

	public void applyAttributes(Attributes attributes) {
		super.applyAttributes(attributes);
		Boolean ad = attributes.getBoolean(112);
		if (ad != null) {
			autoDismiss = ad;
			if (autoDismiss == false) {
				// Calls the superclass directly, so shownCount is left unchanged.
				super.removeCommand(okCommand);				
			}
		}	
		Attributes itemAtts = (Attributes)attributes.getObject(297);
		if (itemAtts != null) {
			if (messageItem != null) {
				messageItem.loadAttributes(itemAtts);
			}
			// Kept so that items created later by setMessage get the same attributes.
			defaultAttributes = itemAtts;
		}
	}
	
	
	
}
