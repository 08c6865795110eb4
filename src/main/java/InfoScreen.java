/**
 * A detail page: its items stand one below another under its title.
 */
public class InfoScreen extends BaseScreen {

	public InfoScreen(String title) {
		super(title, null, false);
	}

	public void append(Item item) {
		form.add(item);
	}
}
