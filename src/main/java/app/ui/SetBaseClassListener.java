/*
 * A menu action that lets the user choose a class as the base classifier of the selected element.
 * It opens the element configuration dialog on a class. On OK, that class is stored in the
 * element's baseClassifier property.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

class SetBaseClassListener implements ActionListener
{
		private final ContextMenu owner;
		
		public void actionPerformed(ActionEvent e)
		{
			ModelElement5 selected = owner.element.getModelElement();   
			DataTypeRepository anchor = selected.getRepository();  
			ModelElement5 commandToExecute = null; 
			// Without a repository, an existing Class element from the global ModelRepository3 is
			// used. Otherwise, a new Class is created in the repository without being added to it
			// yet.
			if(anchor == null) 
			{   
				ModelRepository3 model = ModelRepository3.getInstance(); 
				commandToExecute =  model.getElementByType("Class");  
			} 
			else   
			{   
				String elementType = "Class";    
				boolean addElement = false;    
				commandToExecute = anchor.createAndAdd(elementType, addElement);  
			} 
			WindowFactory currentDialog = WindowFactory.getInstance(); 
			ConfigurationDialogPanel configurator = currentDialog.buildElement(anchor, commandToExecute, null);  
			if((configurator != null)) 
			{         
				Component parent = SwingUtilities.getRoot(owner.getInvoker());    
				int stateResult = currentDialog.runModal(configurator, parent);    
				if(stateResult == JOptionPane.OK_OPTION) 
				{      
					// The class is added to the repository only after OK, so a cancelled dialog
					// leaves the repository unchanged.
					if(anchor != null)      
					{       
						 anchor.addElement(commandToExecute);      
					}           
					selected.setObjectProperty("baseClassifier",commandToExecute);
				}      
			}  
		}
		
		/**
		 * @param contextMenu
		 */
		SetBaseClassListener(ContextMenu contextMenu)
		{
			owner = contextMenu;
			
		}

}
