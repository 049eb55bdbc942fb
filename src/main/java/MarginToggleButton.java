/*
 * An icon-only toggle button that applies a tight margin only when the VM version compares below
 * "1.4".
 */
import java.awt.Insets;

import javax.swing.Icon;
import javax.swing.JToggleButton;

public class MarginToggleButton extends JToggleButton {

	public MarginToggleButton(Icon ico, boolean selState) {
		super(null, ico, selState);
		if (!newJavaVm)
			setMargin(new Insets(2, 1, 0, 1));
	}

	public MarginToggleButton(Icon ico) {
		super(null, ico);
		if (!newJavaVm)
			setMargin(new Insets(2, 1, 0, 1));
	}

	/**
	 * Compared as text, character by character, e.g. "1.3.1" is below "1.4" and "1.4.2" is not.
	 */
	private static boolean newJavaVm = System.getProperty("java.vm.version")
			.compareTo("1.4") >= 0;

}
