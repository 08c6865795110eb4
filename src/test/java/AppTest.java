/*
 * Checks the running English1 program through the device that Device starts once: the loading
 * screen giving way to the main menu, the loader filling the word, definition, reading and idiom
 * arrays from its data files, and the Help list opening a section and returning on both back
 * commands.
 */
import static org.junit.Assert.*;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

/** The program's own jobs: start, loading the data files, Help. */
public class AppTest extends Device {

	@Test
	public void startShowsLoadingThenTheMainMenuOnceLoaded() {
		assertTrue(first instanceof LoadingScreen);
		assertEquals(Form.class, menu.getClass());
		assertEquals("Help", ((Form) menu).getFocusedEntry().text);
		// Captured in Device's setup as the menu appeared, so the idioms were already loaded by
		// then.
		assertEquals("once in a blue moon: something that happens very rarely", lastIdiomAtMenu);
	}

	@Test
	public void loaderFillsTheArraysFromTheDataFiles() throws Exception {
		English1 e = (English1) fresh(English1.class);
		// Waiting on the loader thread means the arrays are full before they are checked.
		new DictionaryLoader(e).thread.join();
		assertEquals("abandon", e.Words[0]);
		assertEquals("resilient", e.Words[9]);
		assertEquals("to leave behind or give up completely", e.Description[0]);
		assertEquals("able to recover quickly from difficulty", e.Description[9]);
		assertTrue(e.Reading[0].startsWith("Every morning Lina"));
		assertTrue(e.Reading[2].startsWith("Tom planted"));
		assertEquals("break the ice: to start a conversation in an awkward or quiet situation", e.Idioms[0]);
		assertEquals("once in a blue moon: something that happens very rarely", e.Idioms[4]);
	}

	@Test
	public void helpListOpensASectionAndBothBacksReturn() {
		key((Form) menu, Canvas.FIRE);
		HelpScreen help = (HelpScreen) current();
		assertEquals(3, help.form.size());
		key(help, Canvas.DOWN);
		key(help, Canvas.FIRE);
		InfoScreen section = (InfoScreen) current();
		assertEquals("From the Author:", ((FormItem) section.form.get(2)).label);
		// The section is left with the Help list's back command and lands on the list again.
		host.commandAction(help.backCommand, section);
		HelpScreen list = (HelpScreen) current();
		host.commandAction(list.backCommand, list);
		assertEquals(Form.class, current().getClass());
	}
}
