/*
 * Tests the toolkit by building screens, showing them on AppContext.display and driving them with
 * key presses, taps or direct calls, all through helpers inherited from Device. This test object
 * is also the command listener, so the command and its source land in the shared fields got and
 * from, which the assertions read. Some tests paint into an offscreen image first so that items
 * get their offsets before any tap.
 */
import static org.junit.Assert.*;

import java.lang.reflect.Field;
import java.util.Arrays;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.TextField;

import org.junit.Test;

/** The toolkit's jobs, each driven the way the program joins the classes. */
public class ToolkitTest extends Device {

	@Test
	public void alertOkGoesBackAndACustomCommandReplacesOk() {
		InfoScreen before = new InfoScreen("Before");
		AppContext.display.setCurrent(before);
		Alert alert = new Alert("Note", "Saved", null, AppContext.owner, null);
		AppContext.display.setCurrent(alert);
		// With no commands added, the alert's only soft command is its built-in OK.
		assertEquals(Arrays.asList(Alert.okCommand), soft(alert));
		host.commandAction(Alert.okCommand, alert);
		// Firing OK brings back whichever screen was current before the alert.
		assertSame(before, current());

		Alert ask = new Alert("Ask", "Again?", null, AppContext.owner, null);
		Command retry = new Command("Retry", Command.SCREEN, 1);
		ask.addCommand(retry);
		ask.setListener(this);
		assertDelivered(ask, retry);
	}

	@Test
	public void gaugeFollowsLeftAndRightKeys() {
		BaseScreen screen = new BaseScreen("Volume", null, false);
		Gauge gauge = new Gauge(true, 10, 5, BAR);
		screen.form.add(gauge);
		screen.form.setFocusIndex(0);
		key(screen, Canvas.RIGHT);
		// The value starts at 5 of 10, and RIGHT raises it to 6, so 6/10 of 100 px is 60, plus one
		// pixel, giving 61.
		assertEquals(61, red(gauge)); // 6 of 10 on 100 px, plus the extra pixel
		key(screen, Canvas.LEFT);
		key(screen, Canvas.LEFT);
		// Two LEFT presses lower the value from 6 to 4, so 40 px plus one gives 41.
		assertEquals(41, red(gauge));
	}

	/**
	 * Held as a field so tests can compare the delivered command by identity.
	 */
	private final Command paste = new Command("Paste", Command.SCREEN, 2);

	/** A top-level "Edit" entry with Copy and Paste on the screen, whose commands come here. */
	private NestedMenuItem editMenu(BaseScreen screen) {
		Command edit = new Command("Edit", Command.SCREEN, 1);
		edit.addSubCommand(new Command("Copy", Command.SCREEN, 1));
		edit.addSubCommand(paste);
		NestedMenuItem item = new NestedMenuItem(edit, null, null);
		// Without this listener, submenu commands would have nowhere to go and got would stay
		// null.
		screen.setListener(this);
		screen.form.add(item);
		return item;
	}

	@Test
	public void nestedMenuOpensAndFiresASubCommand() {
		BaseScreen screen = new BaseScreen("Menu", null, false);
		NestedMenuItem item = editMenu(screen);
		screen.form.setFocusIndex(0);
		// FIRE only opens the submenu on its first entry; nothing is delivered yet.
		key(screen, Canvas.FIRE);
		assertEquals(0, item.subMenu.focusIndex);
		assertNull(got);
		key(screen, Canvas.DOWN);
		// DOWN moves to index 1 (Paste), and FIRE delivers it with the screen as the source.
		key(screen, Canvas.FIRE);
		assertSame(paste, got);
		assertSame(screen, from);
	}

	@Test
	public void nestedMenuOpensAndFiresBySingleTaps() {
		BaseScreen screen = new BaseScreen(null, null, false); // no title: the list starts at 0, 0
		NestedMenuItem item = editMenu(screen);
		Image image = Image.createImage(screen.getWidth(), screen.getHeight());
		// Painting lays out the items, which sets the offsets the tap needs.
		screen.paintContent(image.getGraphics());
		tap(screen, item.offsetX, item.offsetY);
		assertEquals(0, item.subMenu.focusIndex);
		assertNull(got);
		screen.paintContent(image.getGraphics()); // places the open submenu
		Item entry = item.subMenu.get(1);
		// The tap point adds up the item, submenu and entry offsets, because each offset is
		// relative to its parent.
		tap(screen, item.offsetX + item.subMenu.offsetX + entry.offsetX,
				item.offsetY + item.subMenu.offsetY + entry.offsetY);
		assertSame(paste, got);
		assertSame(screen, from);
	}

	@Test
	public void digitsPickAnOpenSubmenuEntryByPosition() {
		BaseScreen screen = new BaseScreen("Menu", null, false);
		editMenu(screen);
		screen.form.setFocusIndex(0);
		key(screen, Canvas.FIRE);
		// Digits pick by 1-based position: with two entries, 3 matches nothing and 2 picks Paste.
		screen.keyPressed(Canvas.KEY_NUM3);
		screen.keyReleased(Canvas.KEY_NUM3);
		assertNull(got);
		screen.keyPressed(Canvas.KEY_NUM2);
		screen.keyReleased(Canvas.KEY_NUM2);
		assertSame(paste, got);
	}

	@Test
	public void complexTextWrapsWithTheEngineAndFallsBackWithoutIt() {
		// lc.bmf has 7 px glyphs 12 px high; the layout keeps 4 px margins: "aa bb" needs 43 px.
		FormItem engine = new FormItem("aa bb", null, Styles.itemText1);
		// 42 px is one short of the 43 needed, so the text wraps at the space.
		engine.getItemWidth(42, 42, 100);
		assertArrayEquals(new String[] {"aa", "bb"}, engine.lines);
		// Two lines, each 12 px plus 1 px of spacing, give 26.
		assertEquals(2 * (12 + 1), engine.height);
		FormItem plain = new FormItem("aa bb", null, new Attributes("nofont", 0, null, null,
				new short[] {38, 88}, new Object[] {"url( missing.bmf )", new ComplexTextItem()}));
		plain.getItemWidth(42, 42, 100);
		assertArrayEquals(new String[] {"aa bb"}, plain.lines);
		assertEquals(plain.font.getHeight() + 1, plain.height);
	}

	@Test
	public void commandTextBoxDeliversItsCommand() {
		CommandTextBox box = new CommandTextBox("Word", "", 20, TextField.ANY);
		Command go = new Command("Go", Command.OK, 1);
		box.attachCommand(go);
		box.bindCommandListener(this);
		assertDelivered(box, go);
	}

	@Test
	public void everyStyleIsRegisteredUnderItsName() throws Exception {
		// f.get(null) works only for static fields, and each field of type Attributes must be the
		// same object stored under its own name.
		for (Field f : ThemeBase.class.getFields()) {
			if (f.getType() == Attributes.class) {
				Attributes style = (Attributes) f.get(null);
				assertSame(f.getName(), style, Styles.stylesByName.get(style.name));
			}
		}
		assertSame(Styles.baseStyle, Styles.stylesByName.get("default"));
	}
}
