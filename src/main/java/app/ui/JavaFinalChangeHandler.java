/*
 * Mapper for JavaParameterCodeDetail models that responds only to javaFinal property changes;
 * perform does nothing with them.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

public class JavaFinalChangeHandler extends AbstractModelMapper {

	public ModelElement5[] getClassModels(ModelElement5 model, String name) {
		Vector result = new Vector();
		// Always one element: the owner of the mapping's owner for the given model.
		result.add(getMapping(model).getOwner().getOwner());
		return (ModelElement5[]) result.toArray(new ModelElement5[result.size()]);
	}

	public String getModelType() {
		return "JavaParameterCodeDetail";
	}

	public void perform(PropertyChangeEvent event) {
	}

	public boolean isRequiredToHandle(PropertyChangeEvent e) {
		if ("javaFinal".equals(e.getPropertyName())) {
			return true;
		} else {
			return false;
		}
	}
}
