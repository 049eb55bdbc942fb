/*
 * Contract for objects exposing a single boolean toggled flag to set and read.
 */
package app.ui;

public interface ToggleStateHolder {
	void setToggled(boolean toggled);

	boolean isToggled();
}
