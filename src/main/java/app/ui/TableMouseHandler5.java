/*
 * Handles mouse events for the parameter editor's table. A double click presses the open-spec
 * button; a press from another component clears the table's selection and ends editing.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class TableMouseHandler5 extends MouseAdapter
{
	private final ParameterEditorPanel2 panel;

	TableMouseHandler5(ParameterEditorPanel2 parameterEditorPanel2)
	{
		panel = parameterEditorPanel2;
	}

   public void mouseClicked(MouseEvent e)
   {
   	if(e.getClickCount() > 1)
   	{
   		panel.openSpecButton.doClick();
   	}
   }

   public void mousePressed(MouseEvent event)
   {
	  //Only clear the table when the click is coming from another component
	  if (!panel.parameterTable.equals(event.getComponent()))
	  {
		  panel.parameterTable.clearSelection();
		  if (panel.parameterTable.isEditing())
		  {
			  panel.parameterTable.getCellEditor().stopCellEditing();
		  }
	  }

	  // The popup trigger is checked on both press and release because platforms differ on which
	  // of the two events carries it.
	  if (event.isPopupTrigger())
	  {
	    panel.showContextMenu(event);
	  }
   }

   public void mouseReleased(MouseEvent event)
   {
	  if (event.isPopupTrigger()) {
		panel.showContextMenu(event);
	  }
   }


}
