/*
 * Refits and repaints a classifier compartment view when a property change affects what it shows.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class DiagramPropertyListener implements PropertyChangeListener{

	private final ClassifierCompartmentView view;

	public void propertyChange(PropertyChangeEvent evt) {
		boolean needFitSize = false;
		String type =  evt.getPropertyName();
		// name, returnType and visibility always count. childAdded and childRemoved count only for
		// a Parameter child, read from the new or old value. Other properties are ignored.
		if(!"name".equals(type) && !"returnType".equals(type)
			&& !"visibility".equals(type)) {
			if("childAdded".equals(type)) {
				if("Parameter".equals(((ModelElement5)evt.getNewValue()).getModelName()) ) {
					needFitSize = true;
				}
			} else if("childRemoved".equals(type)) {
				if("Parameter".equals(((ModelElement5)evt.getOldValue()).getModelName()) ) {
					needFitSize = true;
				}
			}
		} else {
			needFitSize = true;
		}

		if(needFitSize) {
			// The size is refit only when the view fits its contents; the repaint happens either
			// way.
			if(view.isFitToContents()) {
				view.fitSizeToContents();
			}
			view.repaint();
		}
	}

	DiagramPropertyListener(ClassifierCompartmentView view) {
		this.view = view;
	}
}
