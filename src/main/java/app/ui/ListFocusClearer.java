/*
 * Clears a JList's selection when it loses focus; other sources and focus gains are ignored.
 */
package app.ui;

import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JList;

class ListFocusClearer implements FocusListener
{
	public void focusGained( FocusEvent event ){};
	   public void focusLost( FocusEvent evt )
	   {
	       if (evt.getSource() instanceof JList)
	       {
	           ((JList)evt.getSource()).clearSelection();
	       }
	   }
}
