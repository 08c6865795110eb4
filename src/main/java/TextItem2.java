/**
 * A titled paragraph.
 */
public class TextItem2 extends FormItem {

	public TextItem2(String label, String text) {
		// Both remaining FormItem arguments are left null.
		super(label, text, null, null);
	}

	protected String getType() {
		return "itemtext2";
	}
}
