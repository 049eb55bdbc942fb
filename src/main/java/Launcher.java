/*
 * Chooses which launcher to start. It first warns on runtimes older than 1.4. An "fh" first
 * argument then runs DemoLauncher2 and returns; any other input runs Launcher3. Exceptions from
 * either launcher are only printed.
 */
import java.util.Vector;

import javax.swing.JOptionPane;

import app.ui.DemoLauncher2;
import app.ui.Launcher3;

public class Launcher {
	static Vector entries = new Vector();

	/**
	 * Main method
	 * 
	 * @param args java.lang.String[]
	 */
	public static void main(String[] args) {
		// Version strings are compared as text, so "1.3.1" sorts below "1.4" and shows the
		// warning; startup still goes on after the dialog closes.
		if (System.getProperty("java.version").compareTo("1.4") < 0) {
			JOptionPane
					.showMessageDialog(
							null,
							"Your Java Runtime Environment version is not able to run Visual Paradigm for UML Community Edition"
									+ "(Visual Paradigm for UML Community Edition should run on JRE 1.4.0 or above version)");
		}
		try {
			// the "fh" argument starts the alternative launcher
			if (args != null && args.length > 0 && args[0].equals("fh")) {
				DemoLauncher2.main(args);
				return;
			}
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		try {
			Launcher3.main(args);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

}
