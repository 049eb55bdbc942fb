package app.ui;

import java.util.Iterator;
import java.util.Vector;

public class ConnectorElement extends XmiDiagramElementLoader {

    /**
     * XMI id of the receiving end (subtype, child, supplier, transition target or message
     * receiver); it is null until parsed.
     */
    protected String targetId;

    /**
     * Removes the model from its repository and clears it. After this, the model != null checks in
     * linkToParent and createUI skip their work.
     */
    private void detachElement() {
        model.getRepository().removeElement(model);
        model = null;
    }

    public String getTargetId() {
        return targetId;
    }

    /**
     * Tags that name the receiving end fill targetId, tags that name the sending end fill
     * sourceId, and every other tag goes to the superclass.
     */
    protected void parseProperty(XmlElementWrapper property) {
        if ("Foundation.Core.Generalization.subtype".equals(property.getTagName())
            || "Foundation.Core.Generalization.child".equals(property.getTagName())
            || "Foundation.Core.Dependency.supplier".equals(property.getTagName())
            || "Behavioral_Elements.State_Machines.Transition.target".equals(property.getTagName())
            || "Behavioral_Elements.Collaborations.Message.receiver".equals(property.getTagName())) {
            Iterator nested = property.iterateNodes();
            // When a tag holds several referencing nodes, the last node's xmi.idref wins, because
            // each pass overwrites the field.
            while (nested.hasNext()) {
                XmlElementWrapper wrapper = (XmlElementWrapper) nested.next();
                targetId = wrapper.getStringValueOrEmpty("xmi.idref");
            }

        } else if (
            "Foundation.Core.Generalization.supertype".equals(property.getTagName())
                || "Foundation.Core.Generalization.parent".equals(property.getTagName())
                || "Foundation.Core.Dependency.client".equals(property.getTagName())
                || "Behavioral_Elements.State_Machines.Transition.source".equals(property.getTagName())
                || "Behavioral_Elements.Collaborations.Message.sender".equals(property.getTagName())) {

            Iterator nested = property.iterateNodes();
            while (nested.hasNext()) {
                XmlElementWrapper wrapper = (XmlElementWrapper) nested.next();
                sourceId = wrapper.getStringValue("xmi.idref");

            }
        } else {
            super.parseProperty(property);
        }
    }

    protected String sourceId;

    public String getSourceId() {
        return sourceId;
    }

    public void linkDiagramToParent() {
        if (diagramElement != null) {
            if (sourceId != null) {
                // An id with no registered loader leaves that end unset without logging; only a
                // loader that lacks a diagram element is reported.
                XmiDiagramElementLoader reference = ModelRegistry3.getInstance().find(sourceId);
                if (reference != null) {
                    DiagramElement5 diagramElementReference = reference.getDiagramElement();
                    if (diagramElementReference != null) {
                        ((Connector2) diagramElement).setFromEnd((ShapeElement) diagramElementReference);
                    } else {
                        Log.logLine("Error : Ref do not have mme : " + getClass().getName());
                    }
                }
            }

            if (targetId != null) {
                XmiDiagramElementLoader reference = ModelRegistry3.getInstance().find(targetId);
                if (reference != null) {
                    DiagramElement5 diagramElementReference = reference.getDiagramElement();
                    if (diagramElementReference != null) {
                        ((Connector2) diagramElement).setToEnd((ShapeElement) diagramElementReference);
                    } else {
                        Log.logLine("Error : Ref do not have mme : " + getClass().getName());
                    }
                }
            }

            ModelLookup.getInstance().attachTo(sourceId, diagramElement);
            if (diagramElement instanceof Connector2) {
                ((Connector2) diagramElement).setConnectorStyle(1);
            }
            // Centering reads both connector ends, so it has to follow setFromEnd and setToEnd
            // above.
            alignCenter();
        }
    }

    /**
     * Places the caption at the midpoint of the two ends' positions using integer division. For
     * ends at (10,20) and (31,60), the caption goes to (20,40). If either end is missing, it goes
     * to (0,0).
     */
    private void alignCenter() {
        int xPos = 0;
        int yPos = 0;
        if (diagramElement != null) {
            ShapeBounds caption = diagramElement.getCaptionModelValue();
            DiagramElement5 from1 = ((Connector2) diagramElement).getFromEnd();
            DiagramElement5 to = ((Connector2) diagramElement).getToEnd();
            if (from1 != null && to != null) {
                xPos = (from1.getX() + to.getX()) / 2;
                yPos = (from1.getY() + to.getY()) / 2;
            }
            caption.setY(yPos);
            caption.setX(xPos);
        }
    }

    /**
     * Creates the connector only when the model type maps to at least one element type and both
     * ends are known; the first mapped type is used.
     */
    public void createUI() {
        if (model != null) {
            String[] types = ElementTypeRegistry.getInstance().getElementTypes(model.getModelType());
            if (types.length > 0) {
                if (sourceId != null && targetId != null) {
                    boolean hasSource = false;
                    boolean hasTarget = false;
                    boolean acceptable = false;
                    DiagramXmiReader[] reader = ModelRegistry3.getInstance().getRelationships();
                    // A reader is accepted when its elements include one whose parent id equals
                    // sourceId and one, possibly the same, whose parent id equals targetId. The
                    // flags are reset for each reader, so matches from different readers never
                    // combine.
                    for (int i = 0; i < reader.length; i++) {
                        hasSource = false;
                        hasTarget = false;
                        Vector children = reader[i].getElements();
                        for (int j = 0; j < children.size(); j++) {
                            XmiDiagramElementLoader element = (XmiElementReader) children.elementAt(j);
                            if (sourceId.equals(element.getParentId())) {
                                hasSource = true;
                            }
                            if (targetId.equals(element.getParentId())) {
                                hasTarget = true;
                            }
                        }
                        if (hasSource && hasTarget) {
                            acceptable = true;
                            break;
                        }
                    }
                    if (acceptable) {
                        diagramElement = ModelRepository3.getInstance().createElement(types[0]);
                    }
                }
            } else {
                Log.logLine("Error : XMIDiagramElementInfo - - getShapeTypesForModelType < 1: " + model.getModelType());
            }
            // This is also reached when no connector was created in this call but one was already
            // set; that element then gets the model and colours.
            if (diagramElement != null) {
                diagramElement.setModelElementValue(model);
                setColors(ModelLookup.getInstance().getNameOf(xmiId), diagramElement);
            }
        }
    }

    /**
     * Resolves sourceId to a parent model and passes it to canAccept, then resolves targetId and
     * passes it to accepts. An id that does not resolve, or that resolves to a loader without a
     * model, detaches this model.
     */
    public void linkToParent() {
        if (sourceId != null && model != null) {
            XmiDiagramElementLoader sup = ModelRegistry3.getInstance().find(sourceId);
            if (sup != null) {
                ModelElement5 parentModel = sup.getModel();
                if (parentModel != null) {
                    if (parentModel instanceof RelationshipModel) {

                        ((ModelElementSource) model).canAccept((RelationshipModel) parentModel);
                    } else {
                        Log.logLine("Error : Ref not is a  HasRelationshipModelElement : " + getClass().getName());
                    }
                } else {
                    detachElement();
                }
            } else {
                detachElement();
            }
        }
        // This block is skipped entirely once the source step has detached the model, because
        // detachElement sets model to null.
        if (targetId != null && model != null) {

            XmiDiagramElementLoader reference = ModelRegistry3.getInstance().find(targetId);
            if (reference != null) {
                ModelElement5 targetModel = reference.getModel();
                if (targetModel != null) {
                    if (targetModel instanceof RelationshipModel) {

                        ((ModelElementSource) model).accepts((RelationshipModel) targetModel);
                    } else {
                        Log.logLine("Error : Ref not is a  HasRelationshipModelElement : " + getClass().getName());
                    }
                } else {
                    detachElement();
                    Log.logLine("Error : Ref do not have mme : " + getClass().getName());
                }
            } else {
                detachElement();
            }
        }
    }
}
