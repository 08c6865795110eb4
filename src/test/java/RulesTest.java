/*
 * Exercises the rules the program's jobs depend on, one test per part: gauge clamping, stepping
 * and image placement, alert commands, style fonts and line spacing, focus and press style
 * overlays, menu list focus and scrolling, text wrapping, and the dictionary loader on short data
 * files. Most tests build items by hand, lay them out at a fixed width and count painted pixels or
 * read fields by name.
 */
import static org.junit.Assert.*;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Font;

import org.junit.Test;

/** The rules the jobs rest on, grouped by part. */
public class RulesTest extends Device {

	@Test
	public void gaugeClampsDefiniteValuesAndKeysStopAtTheLimits() {
		Gauge gauge = new Gauge(true, 10, 12, BAR);
		// The value 12 is clamped to the maximum 10, so the bar fills and 101 top-row pixels are
		// red.
		assertEquals(101, red(gauge));
		assertTrue(gauge.handleKey(0, Canvas.RIGHT));
		assertEquals(101, red(gauge));
		// A negative value clamps to 0, leaving one red pixel.
		gauge.setValue(-3);
		assertEquals(1, red(gauge));
		// At either limit the key is still consumed yet the value does not move.
		assertTrue(gauge.handleKey(0, Canvas.LEFT));
		assertEquals(1, red(gauge));
	}

	@Test
	public void indefiniteGaugeStepsResetsWrapsAndAnimatesOnlyWhenRunning() {
		// Stepping paints red 1-px tiles over white: each of the 20 steps is 5 px of the 100.
		Gauge gauge = new Gauge(false, -1, 0, new Attributes("steps", 0, null, null,
				new short[] {18, 22, 24, 19}, new Object[] {new Integer(0xFF0000),
						new Integer(0xFFFFFF), new Integer(1), new Integer(100)}));
		assertEquals(0, red(gauge));
		// Value 3 advances one 5 px step each call, so two calls give 10.
		gauge.setValue(3);
		gauge.setValue(3);
		assertEquals(10, red(gauge));
		// Value 1 resets the steps, so a following 3 paints a single step of 5.
		gauge.setValue(1);
		gauge.setValue(3);
		assertEquals(5, red(gauge));
		for (int i = 0; i < 19; i++) {
			gauge.setValue(3);
		}
		assertEquals(100, red(gauge));
		// After 20 steps the bar is full; one more wraps it back to empty.
		gauge.setValue(3);
		assertEquals(0, red(gauge));
		TickContext tick = new TickContext();
		// Value 3 does not animate, so a tick reports no change; value 2 does.
		gauge.update(0, tick);
		assertFalse(tick.changed);
		gauge.setValue(2);
		gauge.update(0, tick);
		assertTrue(tick.changed);
		// Only the values shown here are accepted; 4 must throw.
		try {
			gauge.setValue(4);
			fail();
		} catch (IllegalArgumentException expected) {
		}
	}

	@Test
	public void gaugeImageSitsAtTheBottomOrInTheMiddleOfItsPreferredHeight() throws Exception {
		int[] imageY = {14, 7}; // the 16-px image in 30 px: bottom (0x20), then centred (0x30)
		for (int i = 0; i < 2; i++) {
			Gauge gauge = new Gauge(false, 10, 5, new Attributes("img", 0x20 + 0x10 * i, null, null,
					new short[] {17, 20}, new Object[] {"/3.png", new Integer(30)}));
			// Layout has to run first, since that is where imageY is computed: 30 - 16 = 14 at the
			// bottom, half of that centred.
			gauge.getItemWidth(150, 150, 50);
			assertEquals(new Integer(imageY[i]), field(gauge, "imageY"));
		}
	}

	@Test
	public void alertPutsOkBackDropsItWithoutAutoDismissAndLeavesOnce() {
		Alert alert = new Alert("A", "a", null, AppContext.owner, null);
		// Removing OK does not stick: the alert still offers it as its one soft key.
		alert.removeCommand(Alert.okCommand);
		AppContext.display.setCurrent(alert);
		assertEquals(Arrays.asList(Alert.okCommand), soft(alert));
		// Key 112 set to false stops the alert from dismissing itself and leaves it with no soft
		// key.
		Alert stay = new Alert("B", "b", null, AppContext.owner, new Attributes("stay", 0, null,
				null, new short[] {112}, new Object[] {Boolean.FALSE}));
		AppContext.display.setCurrent(stay);
		assertEquals(Collections.emptyList(), soft(stay));
		// OK on the alert returns to the screen shown before it.
		host.commandAction(Alert.okCommand, stay);
		assertSame(alert, current());
		InfoScreen later = new InfoScreen("Later");
		AppContext.display.setCurrent(later);
		// A second OK from the alert, once it is no longer shown, leaves the current screen alone.
		host.commandAction(Alert.okCommand, stay);
		assertSame(later, current());
		Alert custom = new Alert("C", "c", null, AppContext.owner, null);
		Command extra = new Command("Extra", Command.SCREEN, 1);
		custom.addCommand(extra);
		// Adding and then removing an extra command leaves OK as the only one.
		custom.removeCommand(extra);
		AppContext.display.setCurrent(custom);
		assertEquals(Arrays.asList(Alert.okCommand), soft(custom));
	}

	@Test
	public void styleBuildsItsFontFromFaceStyleAndSizeAndSpacesLinesByPercent() {
		Attributes style = new Attributes("s", 0, null, null, new short[] {-16, -14, -15, -9},
				new Object[] {new Integer(Font.FACE_MONOSPACE), new Integer(Font.STYLE_BOLD),
						new Integer(Font.SIZE_LARGE), new Dimension(50, true)});
		Font font = style.getFont();
		assertEquals(Font.FACE_MONOSPACE, font.getFace());
		assertEquals(Font.STYLE_BOLD, font.getStyle());
		assertEquals(Font.SIZE_LARGE, font.getSize());
		// A percent Dimension of 50 turns 10 px into 5 px of line spacing.
		assertEquals(5, style.getLineSpacing(10));
	}

	@Test
	public void focusedAndPressedStylesOverlayTheOwnStyle() {
		MenuList list = new MenuList(false);
		FormItem entry = new FormItem("entry", null, Styles.menuListItem);
		FormItem plain = new FormItem("plain", null, Styles.defaultStyle);
		list.add(entry);
		list.add(plain);
		list.setFocusIndex(0);
		// Focusing swaps in the focused style's background and its white text.
		assertSame(Styles.menuListItemFocused.background, entry.background);
		assertEquals(0xFFFFFF, entry.color);
		entry.notifyItemPressedStart();
		assertSame(Styles.menuListItemPressed.background, entry.background);
		entry.notifyItemPressedEnd();
		assertSame(Styles.menuListItemFocused.background, entry.background);
		list.setFocusIndex(1);
		// Losing focus restores the entry's own style: no background and colour 0.
		assertNull(entry.background);
		assertEquals(0, entry.color);
		// An item without a focused variant of its style falls back to the generic focused style.
		assertSame(Styles.focused.background, plain.background);
	}

	@Test
	public void menuListFocusesInteractiveEntriesAndScrollsThemIntoView() {
		MenuList list = new MenuList(false);
		MenuList ring = new MenuList(true);
		for (int i = 0; i < 8; i++) {
			FormItem item = new FormItem("line " + i, null, null);
			// Only even lines are interactive, so focus skips every odd line.
			item.appearanceMode = i % 2 == 0 ? 3 : 0;
			(i < 4 ? list : ring).add(item);
		}
		list.setMaxHeight(30); // four 15 px lines in a list with 2 px padding: 64 px, 30 shown
		list.getItemWidth(100, 100, 200);
		list.setFocusIndex(0);
		list.handleKeyPressed(0, Canvas.DOWN);
		assertEquals(2, list.focusIndex);
		assertEquals(17, list.scrollOffset); // line 2 spans 32..47, 30 px shown
		list.handleKeyPressed(0, Canvas.DOWN);
		assertEquals(2, list.focusIndex);
		// No interactive line follows, so DOWN scrolls one line height and focus stays.
		assertEquals(17 + list.font.getHeight(), list.scrollOffset);
		list.setScrollOffset(99);
		// The offset is clamped to the content height minus the shown height.
		assertEquals(64 - 30, list.scrollOffset);
		list.handleKeyPressed(0, Canvas.UP);
		assertEquals(0, list.focusIndex);
		assertEquals(2, list.scrollOffset); // line 0's top, below the padding
		ring.setFocusIndex(0);
		ring.handleKeyPressed(0, Canvas.UP);
		// The ring wraps UP from its first entry to its last interactive one, at index 2.
		assertEquals(2, ring.focusIndex);
	}

	@Test
	public void textWrapsAtNewlinesAndWordsAndKeepsALongWordWhole() {
		// The width holds exactly "aa bb", so adding a third word forces a break.
		int w = Font.getDefaultFont().stringWidth("aa bb");
		FormItem item = new FormItem("aa bb\ncc", null,
				new Attributes("plain", 0, null, null, null, null));
		item.getItemWidth(w, w, 100);
		assertArrayEquals(new String[] {"aa bb", "cc"}, item.lines);
		item.setText("aa bb cc");
		item.getItemWidth(w, w, 100);
		assertArrayEquals(new String[] {"aa bb", "cc"}, item.lines);
		item.setText("aaaaaaaa b");
		item.getItemWidth(w, w, 100);
		// A word wider than the line is kept whole on a line of its own rather than split.
		assertArrayEquals(new String[] {"aaaaaaaa", "b"}, item.lines);
	}

	/**
	 * English1's totals are constants, so shorter files are served instead: a class loader defines
	 * English1 and DictionaryLoader itself and hands out the data files; their fields are read by name.
	 */
	@Test
	public void loaderLeavesSlotsPastTheEndOfAFileEmpty() throws Exception {
		ClassLoader files = new ClassLoader(getClass().getClassLoader()) {
			protected synchronized Class loadClass(String name, boolean resolve)
					throws ClassNotFoundException {
				// Only these two classes are defined here, so DictionaryLoader resolves this
				// English1 and reads through this loader's streams; every other class is
				// delegated.
				if (!name.equals("English1") && !name.equals("DictionaryLoader")) {
					return super.loadClass(name, resolve);
				}
				// Reusing an already defined class avoids defining the same name twice in one
				// loader.
				Class c = findLoadedClass(name);
				try {
					byte[] b = c != null ? null : Files.readAllBytes(
							Paths.get(getParent().getResource(name + ".class").toURI()));
					return c != null ? c : defineClass(name, b, 0, b.length);
				} catch (Exception e) {
					throw new ClassNotFoundException(name, e);
				}
			}

			public InputStream getResourceAsStream(String name) {
				String text = name.equals("words.txt") ? "a\n\nc" : name.equals("definitions.txt")
						? "d1\r\n" : name.equals("idioms.txt") ? "\ni2\n" : "";
				return new ByteArrayInputStream(text.getBytes());
			}
		};
		Class owner = files.loadClass("English1");
		Object english = fresh(owner);
		// The constructor is looked up by this loader's English1, which differs from the one
		// running on the device.
		Object loader = files.loadClass("DictionaryLoader").getConstructor(owner).newInstance(english);
		((Thread) field(loader, "thread")).join();
		// The blank second line of words.txt leaves slot 1 null, and slots past the file's end
		// stay null.
		assertArrayEquals(new String[] {"a", null, "c", null, null, null, null, null, null, null},
				(String[]) field(english, "Words"));
		String[] definitions = (String[]) field(english, "Description");
		// A carriage return before the newline stays part of the text.
		assertEquals("d1\r", definitions[0]);
		assertNull(definitions[1]);
		assertArrayEquals(new String[3], (String[]) field(english, "Reading"));
		assertArrayEquals(new String[] {"000", "i2", null, null, null}, (String[]) field(english, "Idioms"));
	}

}
