/*
 * Forwards each color change to the owning ColorChooserPanel through propagateColor.
 */
import java.awt.Color;

class ColorChangeListener implements ColorListener {

	public void colorChanged(Color c) {
		owner.propagateColor(c);
	}

	ColorChangeListener(ColorChooserPanel colorchooserpanel) {
		owner = colorchooserpanel;
	}

	private final ColorChooserPanel owner;
}
