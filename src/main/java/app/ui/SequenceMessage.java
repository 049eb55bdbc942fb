/*
 * Loads one message connector and, at every step, branches on whether its xmiId's owner is a
 * sequence diagram. createModel picks the model elements and createUI builds the collaboration
 * label shape. linkToParent wires the model relationships and action type, and linkDiagramToParent
 * attaches the shapes and places them by the SQN entry of the message name. factory, message and
 * collabMessage are shared state set by earlier steps and read by later ones, so createModel must
 * run before the others.
 */
package app.ui;

import java.awt.Point;
import java.util.StringTokenizer;

/**
 * Connector built from loaded model data, shown as a sequence message in a sequence diagram and
 * otherwise as a collaboration message label. isSequenceDiagram decides which, based on the owner
 * label of xmiId.
 */
public class SequenceMessage extends ConnectorElement {
    /**
     * Repository kept by createModel; applyActionType and linkDiagramToParent look up elements by
     * name through it.
     */
    private DataTypeRepository factory;
    private static final String WAIT_KIND = "wait";
    /**
     * Collaboration label shape, created in createUI or linkDiagramToParent; both creators run
     * only outside sequence diagrams.
     */
    private DiagramElement5 collabMessage;
    private static final String SYNCHRONOUS_KIND = "synchronous";
    /**
     * Action type element last looked up by applyActionType.
     */
    private ModelElement5 actionType;
    /**
     * Collaboration message model, set only in the non-sequence branches of createModel and
     * linkDiagramToParent.
     */
    private ModelElement5 message = null;
    private static final String NOWAIT_KIND = "nowait";
    private static final String ASYNCHRONOUS_KIND = "asynchronous";

    protected DiagramElement5 getCollabMessage() {
        return collabMessage;
    }

    /**
     * Uses the first shape type registered for the message's model type; with none registered,
     * collabMessage stays as it was. super.createUI runs last in every case.
     */
    public void createUI() {
        if (!isSequenceDiagram() && message != null) {
            String[] types = ElementTypeRegistry.getInstance().getElementTypes(message.getModelType());
            if (types.length > 0) {
                collabMessage = ModelRepository3.getInstance().createElement(types[0]);
            }
            if (collabMessage != null) {
                collabMessage.setModelElementValue(message);
            }
        }
        super.createUI();
    }

    /**
     * Moves the connector's bounds to 20 above yPosition. A self message goes 20 right of its
     * lifeline and others to the midpoint of both ends, so ends at x 100 and 300 give 200. With an
     * end missing, x stays 250.
     */
    protected void resizeActivation(int yPosition) {
        int x = 250;
        if (diagramElement != null) {
            ShapeBounds bounds = diagramElement.getBounds();
            bounds.setY(yPosition - 20);
            DiagramElement5 fromEnd = ((Connector2) diagramElement).getFromEnd();
            DiagramElement5 toEnd = ((Connector2) diagramElement).getToEnd();
            if (fromEnd != null && toEnd != null) {
                if (isSelfMessage()) {
                    x = fromEnd.getX() + 20;
                } else {
                    x = (fromEnd.getX() + toEnd.getX()) / 2;
                }
            }
            bounds.setX(x);
        }
    }

    /**
     * Copies the sequence number found for xmiId into the message model; a failed lookup changes
     * nothing.
     */
    private void updateSequenceNumber() {
        if (super.xmiId != null && message != null) {
            String sequenceNumber = ModelLookup.getInstance().findSequenceNumber(super.xmiId);
            if (sequenceNumber != null) {
                message.setProperty("sequenceNumber", sequenceNumber);
            }
        }
    }

    public SequenceMessage() {
        collabMessage = null;
        actionType = null;
    }

    /**
     * Asynchronous control flow only sets the asynchronous flag, and wait or nowait leave the
     * model as is. Any other value, including none, gets an action type: ActionTypeDestroy when
     * the destruction message value is exactly "true", else ActionTypeCall.
     */
    private void applyActionType() {
        if (super.model != null && super.xmiId != null) {
            String controlFlowType = ModelLookup.getInstance().findControlFlowType(super.xmiId);
            if ("asynchronous".equals(controlFlowType)) {
                super.model.setBooleanProperty("asynchronous", true);
                return;
            }
            if ("wait".equals(controlFlowType) || "nowait".equals(controlFlowType)) {
                return;
            }
            String destructionMessage = ModelLookup.getInstance().findDestructionMessage(super.xmiId);
            String actionTypeName;
            if (destructionMessage != null && "true".equals(destructionMessage)) {
                actionTypeName = "ActionTypeDestroy";
            } else {
                actionTypeName = "ActionTypeCall";
            }
            actionType = factory.getElementByName(actionTypeName);
            if (actionType != null) {
                super.model.setProperty("actionType", actionType);
            }
        }
    }

    /**
     * True only when both ids exist and ModelLookup reports them related.
     */
    public boolean canConnectEnds() {
        if (sourceId != null && targetId != null) {
            return ModelLookup.getInstance().isRelated(sourceId, targetId);
        }
        return false;
    }

    /**
     * In a sequence diagram the model is chosen in this order: self message, then a message with
     * transmission duration, else a plain SequenceMessage. Elsewhere, every connector gets a
     * CollaborationMessageTo message. An exception is logged with the element type and skips the
     * remaining steps.
     */
    public void createModel(DataTypeRepository repository) {
        try {
            if (isSequenceDiagram()) {
                if (isSelfMessage()) {
                    super.model = repository.getElementByName("SequenceSelfMessage");
                } else if (ModelLookup.getInstance().hasTransmissionDuration(super.xmiId)) {
                    super.model = repository.getElementByName("SequenceDurationMessage");
                } else {
                    super.model = repository.getElementByName("SequenceMessage");
                }
            } else {
                // Related ends leave model null, so linkToParent later puts the message under the
                // model of the connector between the same ends.
                if (!canConnectEnds()) {
                    super.model = repository.getElementByName(XmiMapping.lookupElementName(elementType));
                }
                message = repository.getElementByName("CollaborationMessageTo");
            }
            // Kept for the later lookups by name in applyActionType and linkDiagramToParent.
            this.factory = repository;
            // Only a sequence diagram's own element is registered, and only when an xmiId
            // exists.
            if (super.model != null && super.xmiId != null && isSequenceDiagram()) {
                applyProperties(super.model);
            }
            if (message != null && super.xmiId != null) {
                applyProperties(message);
            }
        } catch (Exception e) {
            Log.logLine(new StringBuffer().append(getClass().getName()).append(" Error create model : ").append(elementType)
                    .toString());
        }
    }

    /**
     * Equal non-null source and target ids mean the message loops back to a single lifeline.
     */
    private boolean isSelfMessage() {
        if (sourceId != null && targetId != null && sourceId.equals(targetId)) {
            return true;
        }
        return false;
    }

    /**
     * Lays out each sequence message kind, not only self messages: the row is y = 80 + 40 * SQN,
     * so SQN=3 gives y 200 and text without an SQN entry gives y 80.
     */
    protected void layoutSelfMessage() {
        String text = ModelLookup.getInstance().getNameOf(super.xmiId);
        if (text != null && isSequenceDiagram()) {
            int sequenceIndex = 0;
            // the text holds comma separated entries; the "SQN=<n>" entry gives the message's row
            if (text != null && text.length() > 0) {
                StringTokenizer tokenizer = new StringTokenizer(text, ",");
                while (tokenizer.hasMoreTokens()) {
                    String token = tokenizer.nextToken().trim();
                    // Only a token starting with SQN counts, its number being the text after the
                    // first '='; a later such token overrides an earlier one.
                    if (token.indexOf("SQN") == 0) {
                        sequenceIndex = toIntOrDefault(token.substring(token.indexOf("=") + 1));
                    }
                }
            }
            int baseY = 80 + sequenceIndex * 40;
            if (isSelfMessage()) {
                DiagramElement5 fromEnd = ((Connector2) diagramElement).getFromEnd();
                ShapeElement toEnd = ((Connector2) diagramElement).getToEnd();
                // Only a connector whose two ends are the same shape is rerouted.
                if (fromEnd != null && fromEnd == toEnd) {
                    int right = fromEnd.getX() + fromEnd.getWidth() - 1;
                    int unusedBottom = fromEnd.getY() + fromEnd.getHeight() - 1;
                    // replace the connector's route by a loop on the right side of the lifeline
                    Point[] points = {new Point(right, baseY - 20), new Point(right + 15, baseY - 20),
                            new Point(right + 15, baseY), new Point(right, baseY)};
                    // Points are removed from the last one backwards so each removeAt index stays
                    // valid. Example: right edge 119 and baseY 200 then give (119,180), (134,180),
                    // (134,200), (119,200).
                    for (int i = ((Connector2) diagramElement).size() - 1; i >= 0; i--) {
                        ((Connector2) diagramElement).removeAt(i);
                    }
                    int length = points.length;
                    for (int i = 0; i < length; i++) {
                        ((Connector2) diagramElement).addPoint(points[i]);
                    }
                }
            } else if (ModelLookup.getInstance().hasTransmissionDuration(super.xmiId)) {
                ((SequenceDurationMessage2) diagramElement).setYPosition(baseY);
            } else {
                ((SequenceMessageElement) diagramElement).setYPosition(baseY);
            }
            // The bounds follow the same row, placed 20 above it.
            resizeActivation(baseY);
        }
    }

    /**
     * In a sequence diagram, each end resolves its loader through ModelRegistry3 and sets its
     * shape and the tree node's name on the figure, which is then laid out. Elsewhere, the
     * collaboration label joins this connector, or, when there is no diagram element, the
     * connector found between the same ids.
     */
    public void linkDiagramToParent() {
        if (isSequenceDiagram()) {
            if (diagramElement != null) {
                if (sourceId != null) {
                    XmiDiagramElementLoader loader = ModelRegistry3.getInstance().find(sourceId);
                    if (loader != null) {
                        DiagramElement5 element = loader.getDiagramElement();
                        if (element != null) {
                            TreeNode9 node = ((SequenceElementInfo) loader).getShape();
                            // The figure cast must match the kind createModel chose: self message,
                            // duration message, else plain message.
                            if (isSelfMessage()) {
                                ((SelfMessageFigure) diagramElement).setFromEnd((DestructibleElement) element);
                                if (node != null) {
                                    ((SelfMessageFigure) diagramElement).setFromId(node.getName());
                                }
                            } else if (ModelLookup.getInstance().hasTransmissionDuration(super.xmiId)) {
                                ((SequenceDurationMessage2) diagramElement).setFromEnd((DestructibleElement) element);
                                if (node != null) {
                                    ((SequenceDurationMessage2) diagramElement).setFromId(node.getName());
                                }
                            } else {
                                ((SequenceMessageElement) diagramElement).setFromEnd((DestructibleElement) element);
                                if (node != null) {
                                    ((SequenceMessageElement) diagramElement).setFromId(node.getName());
                                }
                            }
                        } else {
                            Log.logLine(new StringBuffer().append("Error : Ref do not have mme : ")
                                    .append(getClass().getName()).toString());
                        }
                    }
                }
                if (targetId != null) {
                    XmiDiagramElementLoader loader = ModelRegistry3.getInstance().find(targetId);
                    if (loader != null) {
                        DiagramElement5 element = loader.getDiagramElement();
                        if (element != null) {
                            TreeNode9 node = ((SequenceElementInfo) loader).getShape();
                            if (isSelfMessage()) {
                                ((SelfMessageFigure) diagramElement).setToEnd((DestructibleElement) element);
                                if (node != null) {
                                    ((SelfMessageFigure) diagramElement).setToId(node.getName());
                                }
                            } else if (ModelLookup.getInstance().hasTransmissionDuration(super.xmiId)) {
                                ((SequenceDurationMessage2) diagramElement).setToEnd((DestructibleElement) element);
                                if (node != null) {
                                    ((SequenceDurationMessage2) diagramElement).setToId(node.getName());
                                }
                            } else {
                                ((SequenceMessageElement) diagramElement).setToEnd((DestructibleElement) element);
                                if (node != null) {
                                    ((SequenceMessageElement) diagramElement).setToId(node.getName());
                                }
                            }
                        } else {
                            Log.logLine(new StringBuffer().append("Error : Ref do not have mme : ")
                                    .append(getClass().getName()).toString());
                        }
                    }
                }
            }
            if (diagramElement != null) {
                layoutSelfMessage();
            }
        } else {
            if (diagramElement != null) {
                if (collabMessage != null && super.xmiId != null) {
                    diagramElement.addChild((ShapeElement) collabMessage);
                }
                super.linkDiagramToParent();
            } else if (diagramElement == null) {
                SequenceMessage c = ModelLookup.getInstance().findConnector(sourceId, targetId);
                if (c != null) {
                    String source = c.getSourceId();
                    // A found connector whose source differs from ours makes this a From message;
                    // the same source makes it a To message.
                    if (!sourceId.equals(source)) {
                        message = factory.getElementByName("CollaborationMessageFrom");
                        collabMessage = ModelRepository3.getInstance().createElement("CollaborationMessageFrom");
                        applyProperties(message);
                        collabMessage.setModelElementValue(message);
                    } else {
                        message = factory.getElementByName("CollaborationMessageTo");
                        collabMessage = ModelRepository3.getInstance().createElement("CollaborationMessageTo");
                        applyProperties(message);
                        collabMessage.setModelElementValue(message);
                    }
                    // The label joins the found connector's shape and, when a containing diagram
                    // is found, that diagram too.
                    DiagramElement5 element = c.getDiagramElement();
                    if (element != null) {
                        element.addChild((ShapeElement) collabMessage);
                        AbstractDiagram diagram = ModelLookup.getInstance().findContainer(element);
                        if (diagram != null) {
                            diagram.add(collabMessage);
                        }
                    }
                }
            }
            // Both collaboration branches end with the fixed label size, then the sequence number.
            resetMessageSize();
            updateSequenceNumber();
        }
    }

    /**
     * Only the exact owner label "SequenceDiagram" counts; a missing xmiId means no sequence
     * diagram.
     */
    private boolean isSequenceDiagram() {
        if (super.xmiId != null) {
            String ownerLabel = ModelLookup.getInstance().findOwnerLabel(super.xmiId);
            if (ownerLabel != null && "SequenceDiagram".equals(ownerLabel)) {
                return true;
            }
        }
        return false;
    }

    /**
     * The message model goes under model, or else under the model of a connector between
     * the same ends. Then source and target relationship models are linked, and each id that
     * cannot be resolved is logged.
     */
    public void linkToParent() {
        if (message != null) {
            if (super.model != null) {
                super.model.addChild(message);
            } else if (sourceId != null && targetId != null) {
                ModelElement5 endpoint = findEndpointElement(sourceId, targetId);
                if (endpoint != null) {
                    endpoint.addChild(message);
                }
            }
        }
        if (sourceId != null) {
            if (super.model != null) {
                XmiDiagramElementLoader loader = ModelRegistry3.getInstance().find(sourceId);
                if (loader != null) {
                    ModelElement5 modelElement = loader.getModel();
                    if (modelElement != null) {
                        if (modelElement instanceof RelationshipModel) {
                            // In a sequence diagram the source model goes to canAccept on the
                            // model; elsewhere it is linked through the model's parent element.
                            if (isSequenceDiagram()) {
                                ((ModelElementSource) super.model).canAccept((RelationshipModel) modelElement);
                            } else {
                                ((CompositeNode) super.model).getParentElement().linkElement((RelationshipModel) modelElement);
                            }
                        } else {
                            Log.logLine(new StringBuffer().append("Error : Ref not is a  HasRelationshipModelElement : ")
                                    .append(getClass().getName()).toString());
                        }
                    } else {
                        Log.logLine(new StringBuffer().append("Error : Ref do not have mme : ")
                                .append(getClass().getName()).toString());
                    }
                }
            } else {
                Log.logLine(new StringBuffer().append("Error : have ref id, but mme not exist : ")
                        .append(getClass().getName()).toString());
            }
        }
        if (targetId != null) {
            if (super.model != null) {
                XmiDiagramElementLoader loader = ModelRegistry3.getInstance().find(targetId);
                if (loader != null) {
                    ModelElement5 modelElement = loader.getModel();
                    if (modelElement != null) {
                        if (modelElement instanceof RelationshipModel) {
                            // The target mirrors the source: accepts in a sequence diagram,
                            // linking through the root element elsewhere.
                            if (isSequenceDiagram()) {
                                ((ModelElementSource) super.model).accepts((RelationshipModel) modelElement);
                            } else {
                                ((CompositeNode) super.model).getRootElement().linkElement((RelationshipModel) modelElement);
                            }
                        } else {
                            Log.logLine(new StringBuffer().append("Error : Ref not is a  HasRelationshipModelElement : ")
                                    .append(getClass().getName()).toString());
                        }
                    } else {
                        Log.logLine(new StringBuffer().append("Error : Ref do not have mme : ")
                                .append(getClass().getName()).toString());
                    }
                }
            } else {
                Log.logLine(new StringBuffer().append("Error : have ref id, but mme not exist : ")
                        .append(getClass().getName()).toString());
            }
        }
        // Only sequence messages get an action type or asynchronous flag.
        if (isSequenceDiagram()) {
            applyActionType();
        }
    }

    /**
     * Scans the registered connectors and returns the first non-null model whose ends match the
     * pair in either direction, so (a, b) matches a→b or b→a. A self pair matches only a self
     * connector, and a pair of different ids never does. Returns null when nothing matches.
     */
    private ModelElement5 findEndpointElement(String firstId, String secondId) {
        SequenceMessage[] nodes = ModelRegistry3.getInstance().getNodes();
        ModelElement5 endpoint = null;
        for (int i = 0; i < nodes.length; i++) {
            SequenceMessage node = nodes[i];
            String nodeSourceId = node.getSourceId();
            String nodeTargetId = node.getTargetId();
            if (nodeSourceId != null && nodeTargetId != null
                    && (nodeSourceId.equals(firstId) || nodeTargetId.equals(firstId))) {
                if (firstId.equals(secondId) && nodeSourceId.equals(nodeTargetId)) {
                    endpoint = node.getModel();
                } else if (nodeSourceId.equals(firstId)) {
                    if (nodeTargetId.equals(secondId) && !firstId.equals(secondId)) {
                        endpoint = node.getModel();
                    }
                } else if (nodeSourceId.equals(secondId) && nodeTargetId.equals(firstId) && !firstId.equals(secondId)) {
                    endpoint = node.getModel();
                }
            }
            if (endpoint != null) {
                return endpoint;
            }
        }
        return null;
    }

    /**
     * Gives the collaboration label a fixed 60 by 60 size, with rotation and layer both 50;
     * without a label nothing happens.
     */
    private void resetMessageSize() {
        if (collabMessage != null) {
            collabMessage.setWidth(60);
            collabMessage.setHeight(60);
            int rotation = 50;
            int layer = 50;
            ((ShapeElement) collabMessage).setRotation(rotation);
            ((ShapeElement) collabMessage).setLayer2(layer);
        }
    }
}
