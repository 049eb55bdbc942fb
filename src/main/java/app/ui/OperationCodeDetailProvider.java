/*
 * Maps Java operation code detail changes to class models. Only changes to javaFinal, javaNative,
 * javaSynchronized and javaBodyCode are reported as needing handling, and perform takes no action
 * on them.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.util.Vector;

public class OperationCodeDetailProvider extends AbstractModelMapper {
    /**
     * Always returns a one-element array holding the owner of the element's mapping; feature is
     * not used.
     */
    public ModelElement5[] getClassModels(ModelElement5 codeElementModel, String feature) {
        Vector result = new Vector();
        result.add(getMapping(codeElementModel).getOwner());
        return (ModelElement5[]) result.toArray(new ModelElement5[result.size()]);
    }

    public String getModelType() {
        return "JavaOperationCodeDetail";
    }

    public void perform(PropertyChangeEvent event) {
    }

    public boolean isRequiredToHandle(PropertyChangeEvent event) {
        String property = event.getPropertyName();
        if ("javaFinal".equals(property)) {
            return true;
        } else if ("javaNative".equals(property)) {
            return true;
        } else if ("javaSynchronized".equals(property)) {
            return true;
        } else if ("javaBodyCode".equals(property)) {
            return true;
        }
        return false;
    }
}
