/*
 * Supplies fixed release data through LabelledWeight: the build number as the kind, an HTML
 * release-notes fragment as the label and the version as the weight.
 */
package app.ui;

public class ReleaseInfo implements LabelledWeight {

	private static final String RELEASE_NOTES_HTML =
		"<H3>New Features since Version 2.1, build number 20030520k</H3>"
			+ "<ul>"
			+ "<li>Add export selected as image</li>"
			+ "</ul>";

	public static final String BUILD_NUMBER = "20030520k";

	public String getKind() {
		return BUILD_NUMBER;
	}

	public String getLabel() {
		return RELEASE_NOTES_HTML;
	}

	public double getWeight() {
		return 2.1;
	}
	
}
