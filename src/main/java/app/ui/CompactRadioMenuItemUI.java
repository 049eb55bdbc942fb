/*
 * Swing UI delegate for radio-button menu items that keeps the JIDE VSNET rendering but reports a
 * preferred height two pixels smaller.
 */
package app.ui;

import com.jidesoft.plaf.vsnet.VsnetRadioButtonMenuItemUI;

import java.awt.Dimension;

import javax.swing.JComponent;
import javax.swing.plaf.ComponentUI;

public class CompactRadioMenuItemUI extends VsnetRadioButtonMenuItemUI {

	public Dimension getPreferredSize(JComponent c) {
		Dimension size = super.getPreferredSize(c);
		size.height -= 2;
		return size;
	}

	/**
	 * Swing's UIManager calls this static factory by reflection; each call returns a new delegate.
	 */
	public static ComponentUI createUI(JComponent c) {
		return new CompactRadioMenuItemUI();
	}

}
