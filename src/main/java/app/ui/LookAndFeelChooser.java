/*
 * Offers look-and-feel choices as a string-valued property, shown by display name but stored as
 * the look-and-feel class name. The constructor fills two parallel arrays, names and infos with
 * matching indices. setValueText maps a chosen name to its class name, and getKey maps the stored
 * class name back to its name.
 */
package app.ui;

import javax.swing.UIManager;

/** Adds a set of available look and feel values. These values are then stored
for a value of that type. */

public class LookAndFeelChooser extends ModelValueProperty {
	/**
	 * Parallel to lookAndFeelNames: entry i holds the class for name i.
	 */
	private UIManager.LookAndFeelInfo[] lookAndFeels;

	public static final String METAL_NAME = "Metal";
	public static final String WINDOWS_NAME = "Windows";
	public static final String ECLIPSE_WINDOWS_NAME = "Eclipse Windows";
	public static final String ECLIPSE_METAL_NAME = "Eclipse Metal";

	private String[] lookAndFeelNames;

	/**
	 * Filled with the Class of String on the first construction and reused by every later one.
	 */
	static Class stringClass;

	public LookAndFeelChooser(String propertyName, String title, String property) {
		super(propertyName, title, property, stringClass==null ? (stringClass = loadClass("java.lang.String")) : stringClass);		

		// Update mode 2 selects a fixed list of third-party look-and-feel class names, and any
		// other mode lists the installed look and feels. On Windows four choices are offered;
		// elsewhere only the Metal one is.
		if (OptionsManager.getInstance().getGeneralOptions().getUpdateMode() == 2) {
			//JIDE L and F
			if (ProcessUtils.isWindows()) {
				lookAndFeelNames = new String[] {METAL_NAME, WINDOWS_NAME, ECLIPSE_METAL_NAME, ECLIPSE_WINDOWS_NAME};
				lookAndFeels = new UIManager.LookAndFeelInfo[lookAndFeelNames.length];
				lookAndFeels[0] = new UIManager.LookAndFeelInfo(METAL_NAME, "com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel");
				lookAndFeels[1] = new UIManager.LookAndFeelInfo(WINDOWS_NAME, "com.jidesoft.plaf.vsnet.VsnetWindowsLookAndFeel");
				lookAndFeels[2] = new UIManager.LookAndFeelInfo(ECLIPSE_METAL_NAME, "com.jidesoft.plaf.eclipse.EclipseMetalLookAndFeel");
				lookAndFeels[3] = new UIManager.LookAndFeelInfo(ECLIPSE_WINDOWS_NAME, "com.jidesoft.plaf.eclipse.EclipseWindowsLookAndFeel");
			} else {
				lookAndFeelNames = new String[] {METAL_NAME};
				lookAndFeels = new UIManager.LookAndFeelInfo[lookAndFeelNames.length];
				lookAndFeels[0] = new UIManager.LookAndFeelInfo(METAL_NAME, "com.jidesoft.plaf.vsnet.VsnetMetalLookAndFeel");
			}
		} else {
			// Names are copied in the same order, so each index still pairs a name with its class.
			lookAndFeels = UIManager.getInstalledLookAndFeels();
			lookAndFeelNames = new String[lookAndFeels.length];
			for (int i = 0; i < lookAndFeelNames.length; i++) {
				lookAndFeelNames[i] = lookAndFeels[i].getName();
			}
		}
	}

	/** 
	Set the value of the characteristic to the item with the given name
	@param choice name of the characteristic to set the value to
	*/
	public void setValueText(String choice) {
		// A null choice leaves the value untouched, as does a name with no match; if names repeat,
		// the last match is the one set.
		if (choice == null) {
			return;
		}

		for (int i = 0; i < lookAndFeels.length; i++) {
			if (lookAndFeels[i].getName().equals(choice)) {
				setValue(lookAndFeels[i].getClassName());
			}
		}
	}

	public String[] getChoices() {
		return lookAndFeelNames;
	}

	/**
	 * Returns the name whose class name equals the stored value, or an empty string when none
	 * does; if several match, the last one wins.
	 */
	public String getKey() {
		String keyValue = "";

		Object value = getValue();
		for(int i = 0; i < lookAndFeels.length; i++) {
			if (lookAndFeels[i].getClassName().equals(value)) {
				keyValue = lookAndFeels[i].getName();
			}
		}

		return keyValue;
	}

	/**
	 * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError, so the
	 * constructor need not declare it.
	 */
	static Class loadClass(String name) { 
		try { 
			return Class.forName(name); 
		} catch (ClassNotFoundException e) {
			 throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
