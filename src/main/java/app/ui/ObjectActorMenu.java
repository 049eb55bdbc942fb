/*
 * A shape context menu that listens to its element's model object and reacts to changes in four
 * boolean properties.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

import javax.swing.SwingUtilities;

public class ObjectActorMenu extends ShapeContextMenu implements PropertyChangeListener
{
	public ObjectActorMenu(DiagramElement5 element) throws Exception
	{
		super(element);

		this.addPopupMenuListener(new PopupVisibilityListener4(this)); 
	}
		
	/**
	 * Schedules a DeferredInvoker on the Swing event thread. Nothing is scheduled when the element
	 * has no model element.
	 */
	final void refreshLater()
	{
		ModelElement5 model = element.getModelElement();
									
		if(model != null)
		{
			DeferredInvoker delay = new DeferredInvoker(this, model); 

			SwingUtilities.invokeLater(delay);
		}
	}
	
	public void propertyChange(PropertyChangeEvent e)
	{
		String type = e.getPropertyName();

		// Only abstract, active, leaf and root are handled. The new value is unboxed without a
		// check, so a null or non-Boolean value throws.
		if("abstract".equals(type) == true ||
			"active".equals(type) == true ||
			"leaf".equals(type) == true ||
			"root".equals(type) == true)
		{
			boolean newValue = ((Boolean)e.getNewValue()).booleanValue();
			
			this.propagateBooleanChange(
				(ModelElement5) e.getSource(), 
				type, 
				"ObjectActor", 
				newValue);
		}
	}

	final void attachToModel()
	{
		ObjectModel model = element.getModelElement();
		
		if(model != null)
		{
			// Registers this menu so that propertyChange receives the model's events.
			model.addPropertyChangeListener(this);
		}
	}
}
