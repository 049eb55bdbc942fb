/*
 * Contract for elements with a visibility string and a modifier, plus constants for four
 * visibility values, "Unspecified" among them.
 */
package app.ui;

public interface Visibility {
	String VISIBILITY_UNSPECIFIED = "Unspecified";
	String VISIBILITY_PUBLIC = "public";
	String VISIBILITY_PROTECTED = "protected";
	String VISIBILITY_PRIVATE = "private";

	String getVisibility();

	void setVisibility(String visibility);

	String getModifier();
}
