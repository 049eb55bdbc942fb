/*
 * Holds a class selector panel and shows itself in lists as the text Create Class....
 */
package app.ui;

class CreateClassAction3 {
	private final ClassSelectorPanel panel;
	CreateClassAction3(ClassSelectorPanel panel) {
		this.panel = panel;
	}
public String toString() {
	return "Create Class...";
}
}
