package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Display a context menu on right mouse release
 */
class PopupTriggerListener extends MouseAdapter {

	public void mouseReleased(MouseEvent event)
	{
		// AWT sets the meta modifier for the right button. A release with the Meta key held also
		// opens the menu.
		if(event.isMetaDown())
			view.showContextMenu(event.getPoint());
	}

	PopupTriggerListener(ClassTree c)
	{
		view = c;
	}
	
	private final ClassTree view;

}
