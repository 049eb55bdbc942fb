/*
 * Keeps a shape's label italic exactly when its selected element's abstract property is true. The
 * label is refreshed when the abstract property changes and whenever a new model element is set,
 * and other property changes go to the superclass.
 */
package app.ui;

import java.beans.PropertyChangeEvent;

public class ElementPropertyHandler extends StereotypeController {

	protected void onPropertyChange(PropertyChangeEvent propertychangeevent) {
		if ("abstract".equals(propertychangeevent.getPropertyName())) {
			updateAbstractLabel();
		} else {
			super.onPropertyChange(propertychangeevent);
		}
	}

	private void updateAbstractLabel()

	{

		if (getModelElement() != null && getModelElement().getSelectedElement() != null) {
			getModelElement().getLabelView().setItalic(
					getModelElement().getSelectedElement()
							.getBooleanProperty("abstract"));
		}
	}

	public void setModelElement(ModelElement5 modelelement) {
		super.setModelElement(modelelement);
		updateAbstractLabel();
	}

	public ElementPropertyHandler(ShapeView diagramshapeview) {
		super(diagramshapeview);
	}
}
