package app.ui;

import com.jidesoft.plaf.vsnet.VsnetCheckBoxMenuItemUI;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

/**
 * A simple component UI for the CheckBoxMenuItem that provides
 * a 2-pixel thinner menu item for Vsnet-look menu items.
 */
public class ThinCheckBoxMenuItemUI extends VsnetCheckBoxMenuItemUI {

	/**
	 * Swing calls this factory for each component, so every item gets its own UI instance.
	 */
	public static ComponentUI createUI(JComponent item) {
		return new ThinCheckBoxMenuItemUI();
	}
	
	public Dimension getPreferredSize(JComponent component) {
		Dimension size = super.getPreferredSize(component);
		// Two pixels less than the Vsnet height, for example 22 becomes 20.
		size.height -= 2;
		return size;
	}	
}
