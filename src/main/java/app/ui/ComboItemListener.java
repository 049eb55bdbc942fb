/*
 * When an action fires on a JComboBox, appends its selected item to the list unless the owning
 * panel reports it already present, so an entered value is kept once.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JComboBox;

class ComboItemListener implements ActionListener
{
	private final CodeGenPreferencesPanel owner;
	public void actionPerformed(ActionEvent e)
	{
		Object source = e.getSource();
		if (source instanceof JComboBox)
		{
			JComboBox combo = (JComboBox)source;
			Object selected = combo.getSelectedItem();
			if (!owner.containsItem(combo, selected))
			{
				combo.addItem(selected);
			}	
        }		
	}	
	
	ComboItemListener(CodeGenPreferencesPanel owner)
	{
		this.owner = owner;
	}	
	
}
