/*
 * Renders list entries with one shared panel. A TextSettings entry fills the name, title and
 * status labels; any other entry is cast to String and shown in the name label only.
 */
import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.ListCellRenderer;

public class TaskCellRenderer extends JPanel implements ListCellRenderer
{
	public Component getListCellRendererComponent (JList list, Object value,
												   int index, boolean isSelected, boolean cellHasFocus) 
	{ 
		
		if(value instanceof TextSettings)
		{
		  TextSettings item = (TextSettings)value;		
		  nameLabel.setText(item.getDescription());
		  titleLabel.setText(item.getLabel());
		  statusLabel.setText(item.getValue());
		  // Opaque only when selected: unselected rows let the list show through, and selected
		  // rows get a translucent green with alpha 100.
		  setOpaque(isSelected);
		  if ( isSelected )   
		  {
			  setBackground(new Color(93,240,168, 100));			  
		  }  
		  else 
		  {       
		  	// Unselected rows color the status red unless the value is exactly "Done".
		  	if(item.getValue().equals("Done"))
				statusLabel.setForeground( Color.BLACK );
		   	else
		    statusLabel.setForeground( Color.RED );
		 	 
		  }
		  
		}
		else
		{		
		  String item = (String)value;
		  nameLabel.setText(item);
		  titleLabel.setText("");
		  statusLabel.setText("");
		  setOpaque(isSelected);
		  if ( isSelected )   
		  {
			  setBackground(new Color(93,240,168,100));
		 	 
		  }  		  
		  
		}
		// The same instance is returned for every cell, so each call must set every label's text
		// again.
		return this;
	}   
  
	public TaskCellRenderer (){
	
		setLayout(new BorderLayout());
		setOpaque(false);
	
		nameLabel = new JLabel();
		statusLabel = new JLabel();
		titleLabel = new JLabel();
		add(titleLabel, BorderLayout.CENTER);
		add(nameLabel, BorderLayout.WEST);
		add(statusLabel, BorderLayout.EAST);
	} 

	private JLabel statusLabel;
	private JLabel titleLabel; 
	private JLabel nameLabel;
	  
}
