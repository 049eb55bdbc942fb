/*
 * Lets callers fetch each AWT component of a composed editor separately, so they can lay the
 * components out themselves.
 */
package app.ui;

import java.awt.Component;

public interface ComponentProvider {

	Component getLabel();

	Component getEditor();

	Component getBrowseButton();

	Component getClearButton();

	Component getPanel();
	
	Component getCheckBox();

	Component getToolbar();
	
	Component getSpinner();

	Component getStatusBar();
	
}
