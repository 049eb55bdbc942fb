/*
 * A constant holder: one public string array, plus a private constructor so that no instance is
 * made.
 */
package app.ui;

/**
 * The bug categories offered by the bug report form (MailFormPanel's category box), one per part
 * of the program.
 */
public class Task {

	public static final String[] CATEGORIES = { "User Interface", "Modeling", "Diagram",
			"Code Engineering", "Report", "IDE Integration", "Other" };

	private Task() {
	}
}
