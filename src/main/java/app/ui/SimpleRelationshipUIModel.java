/*
 * Saves a relationship element to XML by adding the ids of its from and to elements to the node
 * the superclass writes.
 */
package app.ui;

import java.util.Vector;

public class SimpleRelationshipUIModel extends ModelElementSaver {

    public XmlElementWrapper saveElement(XmlElementWrapper element,
                                         ModelElement5 source,
                                         Vector vector) {
        // The cast requires source to be a ModelElementSource.
        ModelElementSource modelElem = (ModelElementSource) source;

        XmlElementWrapper node = super.saveElement(element, source, vector);

        ModelElement5 from = modelElem.getModel();
        // A missing from end is logged as a warning and its attribute left out; a missing to end
        // is simply left out.
        if (from != null) {
            node.setAttribute2("fromElementId", from.getId());
        } else {
            Log.logStringWarning("No from: " + source.getName() + ": " +
                                 source.getModelType());
        }

        ModelElement5 to = modelElem.getTarget();
        if (to != null) {
            node.setAttribute2("toElementId",
                               to.getId());
        }

        return node;
    }

    /**
     * Returns the type string of the metamodel element that this element
     * represents.
     *
     * @return String
     */
    public String getMetaModelType() {
        return "SimpleRelationship";
    }

}
