/*
 * Filters parameter property events and maps a parameter to the class it lives in; perform does
 * nothing.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

/**
 * Change handler for an operation's parameter: the changes below alter the code of the class
 * that owns the operation.
 */
public class ParameterPropertyHandler implements ModelChangeHandler3 {

    /**
     * One element: the owner of the parameter's operation. The property argument is unused.
     */
    public ModelElement5[] getClassModels(ModelElement5 parameter, String property) {
        Vector result = new Vector(1);
        // If the operation has no owner, the returned array holds one null element. The Vector
        // serves only to build the typed array.
        result.add(parameter.getOwner().getOwner());
        return (ModelElement5[]) result.toArray(new ModelElement5[result.size()]);
    }

    public String getModelType() {
        return "Parameter";
    }

    public void perform(PropertyChangeEvent event) {
    }

    public boolean isRequiredToHandle(PropertyChangeEvent event) {
        String property = event.getPropertyName();
        // Only these five exact, case-sensitive names return true; a null property name gives
        // false.
        return "name".equals(property) || "type".equals(property) || "defaultValue".equals(property)
                || "javaDetail".equals(property) || "documentation".equals(property);
    }
}
