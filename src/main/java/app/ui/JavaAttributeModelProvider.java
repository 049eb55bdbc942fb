/*
 * Reacts to changes of an attribute's Java flags: isRequiredToHandle accepts only the final,
 * transient and volatile property names, and getClassModels points the resulting update at the
 * class that owns the mapped attribute.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

/**
 * Change handler for the Java detail of an attribute: its final, transient and volatile flags
 * change the code of the class that owns the attribute.
 */
public class JavaAttributeModelProvider extends AbstractModelMapper {

    /**
     * One element: the owner of the attribute the detail is mapped to. The name is unused.
     */
    public ModelElement5[] getClassModels(ModelElement5 model, String name) {
        Vector result = new Vector(1);
        // If getOwner returns null, the array still has one element, and that element is null.
        result.add(getMapping(model).getOwner());
        return (ModelElement5[]) result.toArray(new ModelElement5[result.size()]);
    }

    public String getModelType() {
        return "JavaAttributeCodeDetail";
    }

    public void perform(PropertyChangeEvent event) {
    }

    public boolean isRequiredToHandle(PropertyChangeEvent event) {
        // A null property name matches none of the three names, so the answer is false.
        String property = event.getPropertyName();
        return "javaFinal".equals(property) || "javaTransient".equals(property)
                || "javaVolatile".equals(property);
    }
}
