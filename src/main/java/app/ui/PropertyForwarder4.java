/*
 * Property change listener that passes each event unchanged to the features panel's
 * repaintAttributes.
 */
package app.ui;

/**
  * To forward the property change event
  */
class PropertyForwarder4 implements java.beans.PropertyChangeListener 
{
	private final ClassifierFeaturesPanel target;

	public void propertyChange(java.beans.PropertyChangeEvent event)  	
	{
		target.repaintAttributes(event);	
	}
	PropertyForwarder4(ClassifierFeaturesPanel target)
	{
		super();
		this.target = target;
	}
}
