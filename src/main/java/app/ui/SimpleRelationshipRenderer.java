/*
 * Saves a relationship through the superclass and then adds fromElementId and toElementId
 * attributes holding the ids of its model and target elements. Each attribute is skipped when its
 * element is null.
 */
package app.ui;

import java.util.Vector;

public class SimpleRelationshipRenderer extends RecursiveCopyTask {
    public XmlElementWrapper saveElement(XmlElementWrapper destination, ModelElement5 element, Vector items) {
        // The element must be a ModelElementSource, or this cast throws ClassCastException.
        ModelElementSource relationship = (ModelElementSource) element;
        XmlElementWrapper result = super.saveElement(destination, element, items);
        ModelElement5 source = relationship.getModel();
        if (source != null) {
            result.setAttribute2("fromElementId", source.getId());
        }
        ModelElement5 target = relationship.getTarget();
        if (target != null) {
            result.setAttribute2("toElementId", target.getId());
        }
        return result;
    }
    public String getMetaModelType() {
        return "SimpleRelationship";
    }
}
