/*
 * Keeps a diagram element's label in italics exactly when its selected model element has the
 * "abstract" property. The style is set again when a model element is attached through
 * setModelElement, and whenever an "abstract" property change arrives; every other property change
 * goes on to the superclass handler.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class AbstractFlagElement extends StereotypeController {

	private void updateAbstractFlag() {
		// Returns without touching the label until both a model element and its selected element
		// exist.
		if (getModelElement() == null || getModelElement().getSelectedElement() == null) {
			return;
		}
		
		final boolean isAbstract = getModelElement().getSelectedElement().hasProperty("abstract");
		
		
		getModelElement().getLabelView().setItalic(isAbstract);
	}
	
	public void setModelElement(ModelElement5 classElement) {
		super.setModelElement(classElement);
		
		updateAbstractFlag();
	}
	
	protected void onPropertyChange(PropertyChangeEvent propertyChangeEvent) {
		final String propertyName = propertyChangeEvent.getPropertyName();
		
		if ("abstract".equals(propertyName)) {
			updateAbstractFlag();
		}
		else {
			super.onPropertyChange(propertyChangeEvent);
		}
	}
	
	public AbstractFlagElement(ActivityDiagramPanel adapter) {
		super(adapter);
	}

}
