/*
 * On an action event, refreshes the alignment menu's look and feel, then shows it left-aligned
 * just below the toolbar's insert button by offsetting it by the button's height.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.SwingUtilities;

class ShowPopupListener
	implements ActionListener
{
	private final AlignmentToolBar toolBar;

	public void actionPerformed(ActionEvent e) {
		SwingUtilities.updateComponentTreeUI(toolBar.alignMenu);
		toolBar.alignMenu.show(toolBar.insertButton, 0, toolBar.insertButton.getHeight());
	}

	ShowPopupListener(AlignmentToolBar toolBar)
	{
		super();
		this.toolBar=toolBar;
	}
}
