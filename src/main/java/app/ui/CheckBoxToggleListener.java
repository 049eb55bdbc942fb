/*
 * Mirrors a check-box menu item's selected state onto a collaboration object element, switching
 * whether its attributes are shown.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JCheckBoxMenuItem;

class CheckBoxToggleListener implements ActionListener
{
	private final CollaborationObjectElement element ;
	private final AttributesMenu menu ;

	CheckBoxToggleListener( 
		AttributesMenu menu, 
		CollaborationObjectElement element )
	{
		this.menu = menu ;
		this.element = element ;
	}

	public void actionPerformed( ActionEvent e )
	{
		// The cast assumes the event source is a JCheckBoxMenuItem, whose isSelected already
		// reflects the new state.
		boolean selected = ((JCheckBoxMenuItem)e.getSource()).isSelected() ;
		this.element.setAttributesVisible( selected ) ;
	}
}
