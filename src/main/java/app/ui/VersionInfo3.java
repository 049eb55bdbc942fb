/*
 * Supplies a fixed entry: its label is an HTML list of new features, its kind is the VERSION
 * string and its weight is 2.1.
 */
package app.ui;

public class VersionInfo3 implements LabelledWeight {
	public static final String VERSION = "20030520r";

	private static final String NEW_FEATURES = 
		"<H3>New Features since Version 2.1, build number 20030520r</H3>" +
		"<ul>" +
		"<li>Add a quick perview pane in the diagram tree</li>" +
		"</ul>";

	public double getWeight() {
		return 2.1;
	}

	public String getLabel() {
		return NEW_FEATURES;
	}

	public String getKind() {
		return VERSION;
	}
}
