package app.ui;

import java.beans.PropertyChangeEvent;

public class ReferencePropertyChangeHandler extends StereotypeController {

	public ReferencePropertyChangeHandler(ShapeView node) {
		super(node);

	}

	/**
	 * Updates the label when the name of the base classifier changes; other
	 * property changes are handled by the superclass.
	 *
	 */
	@Override
	protected void onPropertyChange(PropertyChangeEvent evt) {

		if ("propertyReferenceElementPropertyChange".equals(evt.getPropertyName())) {

			// For this event the old value names the sub-property and the new value must be the
			// nested PropertyChangeEvent.
			if ("baseClassifier".equals((String) evt.getOldValue()) &&
					"name".equals(((PropertyChangeEvent) evt.getNewValue()).getPropertyName())) {

				// Only a baseClassifier name change refreshes the label; other sub-changes of this
				// event are not passed on.
				getModelElement().getLabelView()
					.setText(getModelElement().getName());

			}

		} else {

			super.onPropertyChange(evt);

		}

	}

}
