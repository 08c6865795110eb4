import javax.microedition.lcdui.Image;

/**
 * A picture above its label; without a picture the alternative text stands in its place.
 */
public class InfoItem extends FormItem {

	public InfoItem(String label, Image image, int layout, String altText, Owner owner) {
		super(label, image == null ? altText : null, image, null);
		this.layout = layout;
		this.fillWidth = (layout & 0x800) != 0;
		this.order = 1;
	}

	protected String getType() {
		return "info";
	}
}
