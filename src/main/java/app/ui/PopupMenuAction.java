/*
 * On an action, selects the slider item's range at its current x and y, passes the same
 * coordinates to its panel, and shows both in a popup.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JPopupMenu;

class PopupMenuAction
 implements ActionListener
{
	private final SliderMenuItem menuItem;

   public void actionPerformed(ActionEvent e)
	{
		menuItem.track.selectRange(menuItem.currentX, menuItem.currentY);
		menuItem.sliderPanel.setCoordinates(menuItem.currentX, menuItem.currentY);

		// A new popup replaces menuItem.popup on every action.
		menuItem.popup = new JPopupMenu();
		menuItem.popup.add(menuItem.track);
		menuItem.popup.add(menuItem.sliderPanel);

		// Opens at x 0 and y equal to the source's height, just below it; the source must be a
		// Component.
		menuItem.popup.show((Component)e.getSource(),0, ((Component)e.getSource()).getHeight());
	}

	PopupMenuAction(SliderMenuItem sliderMenuItem)
	{
		menuItem = sliderMenuItem;
	}


}
