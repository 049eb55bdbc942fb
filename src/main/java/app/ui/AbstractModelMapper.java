/*
 * Base for mappers that pair one model element with another and react to property change events.
 * Subclasses decide which events to handle, carry out the reaction and supply the model type and
 * class models; this class keeps the pairing table.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.HashMap;

public abstract class AbstractModelMapper implements ModelChangeHandler3
{
    private HashMap mapping;
    
    public abstract void perform(PropertyChangeEvent 		 
            											e);
    
    public abstract boolean isRequiredToHandle(PropertyChangeEvent e);
    
    public abstract String getModelType();
    
    public abstract ModelElement5[] getClassModels(ModelElement5 classModel, String packageName);
      
    public AbstractModelMapper()
    {
        mapping = new HashMap();
    }
    
    public void removeMapping(ModelElement5 classModel)
    {
        mapping.remove(classModel);
    }
    
    public void putMapping(ModelElement5 key, ModelElement5 value)
	{
		mapping.put(key, value);
	}

	public ModelElement5 getMapping(ModelElement5 key) {
		// Returns null when the key was never put or has since been removed.
		return (ModelElement5)mapping.get(key);
	}
   
}
