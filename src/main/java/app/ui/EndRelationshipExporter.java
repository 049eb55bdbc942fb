/*
 * Saves a relationship through the base saver, then stores the display names of its two ends as
 * fromEndId and toEndId on the saved element. Each end is then written with the saver
 * ProjectWriter returns for it, into the same parent and vector.
 */
package app.ui;

import java.util.Vector;

public class EndRelationshipExporter extends ModelElementSaver {
    public XmlElementWrapper saveElement(XmlElementWrapper parent, ModelElement5 object, Vector vector) {
        ModelElementSaver modelElementSaver;
        // The element must be an ElementContainer4; its parent element is the from end and its
        // root element the to end.
        ElementContainer4 relationship = (ElementContainer4) object;
        XmlElementWrapper saved = super.saveElement(parent, object, vector);
        AbstractDiagramElement relationshipEnd = relationship.getParentElement();
        // A missing end gets no id attribute, and an end with no registered saver keeps its id but
        // is not written.
        if (relationshipEnd != null) {
            saved.setAttribute2("fromEndId", relationshipEnd.getDisplayName());
            modelElementSaver = ProjectWriter.getSaver(relationshipEnd);
            if (modelElementSaver != null) {
                modelElementSaver.saveElement(parent, relationshipEnd, vector);
            }
        }
        relationshipEnd = relationship.getRootElement();
        if (relationshipEnd != null) {
            saved.setAttribute2("toEndId", relationshipEnd.getDisplayName());
            modelElementSaver = ProjectWriter.getSaver(relationshipEnd);
            if (modelElementSaver != null) {
                modelElementSaver.saveElement(parent, relationshipEnd, vector);
            }
        }
        return saved;
    }

    public String getMetaModelType() {
        return "EndRelationship";
    }

    public EndRelationshipExporter() {
    }
}
