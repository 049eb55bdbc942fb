/*
 * Passes each property change event unchanged to the target component's onModelChange method, so
 * the component can receive model changes through this listener object.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class ModelChangeForwarder2 implements PropertyChangeListener
{
	private final AbstractModelComponent target;
	
	public void propertyChange(PropertyChangeEvent evt)
	{
		this.target.onModelChange(evt);
	}
	
	ModelChangeForwarder2(AbstractModelComponent listener)
	{
		this.target = listener;
	}
}
