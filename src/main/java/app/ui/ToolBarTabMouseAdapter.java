package app.ui;

import java.awt.Component;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

/**
 * Mouse listener which can operate on a tab of a VPCollapsableToolBar
 */
class ToolBarTabMouseAdapter
extends MouseAdapter {
    private final CollapsableToolBarTab tab;



	public void mouseReleased(MouseEvent e) {
		// Shows the view-mode menu only on a right-button release while no item is selected.
		if (e.isMetaDown() &&
			tab.listener.getSelectionCount() == 0) {
			final Component parent = tab.getParent();
			// The parent must be a ContainerView, because the menu is built from its model.
			if (!(parent instanceof ContainerView))
				throw new RuntimeException("VPCollapsableToolBarTab must be added to VPCollapsableToolBar");
			ViewModeMenu menu = new ViewModeMenu(((ContainerView) parent)
				.getModel());
			menu.show(tab.itemPanel, e.getX(), e.getY());
		}
	}



    ToolBarTabMouseAdapter(CollapsableToolBarTab tab) {
        this.tab = tab;
    }


}
