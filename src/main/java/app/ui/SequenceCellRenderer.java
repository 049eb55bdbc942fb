/*
 * Renders table cells that hold OperationImpl messages as a numbered label with an actor or system
 * kind.
 */
package app.ui;

import java.awt.Component;

import javax.swing.JTable;
import javax.swing.table.DefaultTableCellRenderer;

public class SequenceCellRenderer extends DefaultTableCellRenderer 
{
		
	public  Component getTableCellRendererComponent(JTable table, Object element,
	  boolean isSelected, boolean hasFocus, int row, int column)
	{
		// A null cell shows the fixed text 0. (None).
		if (element == null)
		return super.getTableCellRendererComponent(table, "0"+". "+"(None)", isSelected, hasFocus, row, column);
		else
		{
			if (element instanceof OperationImpl)
			{
				   OperationImpl message = (OperationImpl)element;
				   int eventType = message.getIntProperty("eventType");
				     
                    // Stored sequence numbers start at 0, so one is added: sequenceNumber 4 with
                    // value greet and eventType 1 shows 5. greet (Actor).
                    int number = 1 + message.getIntProperty("sequenceNumber");
					String name = message.getStringProperty("value");
					// eventType 1 means Actor and 2 System; any other value keeps None.
					String type = "None";
					if (eventType == 1)
					{
					type = "Actor";
				    
						
					}
					else
					{
								
					 if (eventType == 2)
					 {
					 	type = "System";
								
					 } 
						 	
					}
					String result = "";
					// Without a value the label holds only number and kind, as in 5. (System).
					if (name != null)
					result = number+ ". "+name+ " ("+type+")";
				    else
					result	=  + number + ". "+"(" + type + ")";
				 
			return super.getTableCellRendererComponent(table, result, isSelected, hasFocus, row, column);
			}
		}	
		// Other non-null objects fall through to the default rendering.
		return super.getTableCellRendererComponent(table, element, isSelected, hasFocus, row, column);
	}	
}
