/*
 * Writes diagram elements as XML by choosing a saver for each element through a table keyed by
 * runtime class. The static block resolves every element class by name and stores one saver per
 * class in handlersByClass, and handlerFor reads that table. saveElement writes one element's
 * shared attributes and nested style nodes. For each child not yet listed in the caller's tracker
 * Vector, it asks handlerFor for the child's saver and calls that saver's saveElement with the
 * same container and tracker. A whole tree is saved by one call on its root, and each element
 * reached appears at most once in the pass.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Base class for saving one kind of diagram element as XML. Subclasses give the tag name and type
 * string. saveElement writes the attributes every element shares, then saves each child into the
 * same container, so children are stored next to their parent rather than inside its node.
 */
public abstract class DiagramElementSaver implements ShapeModelConstants {

    /**
     * Each Class field here holds a class that the static block resolves by name and then uses as
     * a key in handlersByClass. A new element type needs three things to be saved: its field, its
     * classForName line and its put line.
     */
    static Class collaborationMessageToClass;
    static Class componentInterfaceElementClass;
    static Class containmentShapeClass;
    static Class collaborationMessageFromClass;
    static Class candidateItemClass;
    static Class usageNodeClass;
    static Class sequenceObjectClass;
    static Class callStateElementClass;
    static Class subActivityClass;
    static Class extendItemClass;
    static Class objectActorClass;
    static Class systemNodeClass;
    static Class activitySwimlaneDiagramClass;
    static Class syncStateFigureClass;
    static Class componentElementClass;
    static Class bitmapShapeClass;
    /**
     * Maps an exact runtime class to the one saver instance used for every element of that class.
     * A subclass of a registered class finds no saver unless it is registered itself.
     */
    protected static Hashtable handlersByClass = new Hashtable();
    static Class defaultStubStateClass;
    static Class openTargetClass;
    static Class connectorDescriptorClass;
    static Class actionStateElementClass;
    static Class labelElementClass;

    static Class stateElementClass;
    static Class generalizationNodeClass;
    static Class selfMessageFigureClass;
    static Class collaborationObjectElementClass;
    static Class permissionModelClass;
    static Class viewNodeClass;
    static Class dependencyNodeClass;
    static Class associationFigureClass;
    static Class componentCopyableClass;
    static Class signalSendingMessageClass;
    static Class collaborationDiagramClass;
    static Class modelDiagramClass;
    static Class destructibleElementClass;
    static Class useCaseModelClass;
    static Class bindingDependencyElementClass;
    static Class verticalSyncBarClass;
    static Class svgShapeClass;
    static Class objectFlowDiagramClass;
    static Class subsystemPresentationClass;
    static Class sourceElementClass;
    static Class signalReceiptModelClass;
    static Class concurrentStateClass;
    static Class dynamicPointElementClass;
    static Class initialStateNodeClass;
    static Class submachineElementClass;
    static Class activityObjectPrototypeClass;
    static Class realizationElementClass;
    static Class classifierRoleFigureClass;
    static Class transitionElementClass;
    static Class sequenceDurationMessageClass;
    static Class naryNodeClass;
    static Class classPropertiesClass;
    static Class abstractionElementClass;
    static Class junctionPointFigureClass;
    static Class createSequenceMessageClass;
    static Class collaborationLinkElementClass;
    static Class historyStateClass;
    static Class horizontalSynchronizationBarClass;
    static Class synchMessageElementClass;
    static Class associationClassNodeClass;
    static Class decisionPointClass;
    static Class sequenceMessageElementClass;
    static Class noteAnnotationClass;
    static Class actorElementClass;
    static Class namedComponentCopyClass;
    static Class crcCardClass;
    static Class graphicShapeClass;
    static Class swimLaneFigureClass;
    static Class constraintElement2Class;
    static Class packageNodeClass;
    static Class sequenceRecursiveMessageFigureClass;
    static Class associationRoleFigureClass;
    static Class anchorElementClass;
    static Class finalStateNodeClass;

    static {
        // These names are resolved when this class is initialised. If any one is missing,
        // classForName throws an Error and initialisation fails, so the whole class becomes
        // unusable, not only that element type.
        classPropertiesClass = classForName("app.ui.ClassProperties");
        crcCardClass         = classForName("app.ui.CrcCard");

        selfMessageFigureClass       = classForName("app.ui.SelfMessageFigure");
        abstractionElementClass      = classForName("app.ui.AbstractionElement");
        containmentShapeClass        = classForName("app.ui.ContainmentShape");
        // A field's name does not always match the class it resolves. This one resolves
        // ActionStateElement2, and packageNodeClass resolves PackageNode2. The lookup uses the
        // resolved class, so the string decides which elements get the saver, not the field name.
        actionStateElementClass      = classForName("app.ui.ActionStateElement2");
        candidateItemClass           = classForName("app.ui.CandidateItem");
        bindingDependencyElementClass = classForName("app.ui.BindingDependencyElement");
        subActivityClass             = classForName("app.ui.SubActivity");
        labelElementClass            = classForName("app.ui.LabelElement");
        decisionPointClass           = classForName("app.ui.DecisionPoint");
        permissionModelClass         = classForName("app.ui.PermissionModel");
        signalReceiptModelClass      = classForName("app.ui.SignalReceiptModel");
        signalSendingMessageClass    = classForName("app.ui.SignalSendingMessage");
        modelDiagramClass            = classForName("app.ui.ModelDiagram");
        bitmapShapeClass             = classForName("app.ui.BitmapShape");
        svgShapeClass                = classForName("app.ui.SvgShape");
        activityObjectPrototypeClass = classForName("app.ui.ActivityObjectPrototype");
        activitySwimlaneDiagramClass = classForName("app.ui.ActivitySwimlaneDiagram");
        collaborationDiagramClass    = classForName("app.ui.CollaborationDiagram");
        objectFlowDiagramClass       = classForName("app.ui.ObjectFlowDiagram2");
        componentElementClass        = classForName("app.ui.ComponentElement");
        namedComponentCopyClass      = classForName("app.ui.NamedComponentCopy");
        componentInterfaceElementClass = classForName("app.ui.ComponentInterfaceElement");
        componentCopyableClass        = classForName("app.ui.ComponentCopyable");
        viewNodeClass                 = classForName("app.ui.ViewNode");
        actorElementClass             = classForName("app.ui.ActorElement");
        sequenceRecursiveMessageFigureClass = classForName("app.ui.SequenceRecursiveMessageFigure");
        sourceElementClass                  = classForName("app.ui.SourceElement");
        swimLaneFigureClass                 = classForName("app.ui.SwimLaneFigure");
        synchMessageElementClass            = classForName("app.ui.SynchMessageElement");
        noteAnnotationClass                 = classForName("app.ui.NoteAnnotation");
        connectorDescriptorClass            = classForName("app.ui.ConnectorDescriptor");
        graphicShapeClass                   = classForName("app.ui.GraphicShape");
        sequenceObjectClass                 = classForName("app.ui.SequenceObject");
        initialStateNodeClass               = classForName("app.ui.InitialStateNode");
        transitionElementClass              = classForName("app.ui.TransitionElement");
        systemNodeClass                     = classForName("app.ui.SystemNode");
        collaborationObjectElementClass     = classForName("app.ui.CollaborationObjectElement");
        constraintElement2Class             = classForName("app.ui.ConstraintElement2");
        packageNodeClass                    = classForName("app.ui.PackageNode2");
        finalStateNodeClass                 = classForName("app.ui.FinalStateNode");

        historyStateClass       = classForName("app.ui.HistoryState");
        defaultStubStateClass   = classForName("app.ui.DefaultStubState");
        concurrentStateClass    = classForName("app.ui.ConcurrentState");
        callStateElementClass   = classForName("app.ui.CallStateElement");
        syncStateFigureClass    = classForName("app.ui.SyncStateFigure");
        submachineElementClass  = classForName("app.ui.SubmachineStateShape");

        classifierRoleFigureClass           = classForName("app.ui.ClassifierRoleFigure2");
        associationRoleFigureClass          = classForName("app.ui.AssociationRoleFigure");
        junctionPointFigureClass            = classForName("app.ui.JunctionPointFigure2");
        dynamicPointElementClass            = classForName("app.ui.DynamicPointView");
        horizontalSynchronizationBarClass   = classForName("app.ui.HorizontalSynchronizationBar2");
        verticalSyncBarClass                = classForName("app.ui.VerticalSyncBar");
        subsystemPresentationClass          = classForName("app.ui.SubsystemPresentation");
        destructibleElementClass            = classForName("app.ui.DestructibleElement");
        realizationElementClass             = classForName("app.ui.RealizationElement");
        collaborationLinkElementClass       = classForName("app.ui.CollaborationLinkElement");
        collaborationMessageFromClass       = classForName("app.ui.CollaborationMessageFrom");
        collaborationMessageToClass         = classForName("app.ui.CollaborationMessageTo");
        usageNodeClass                      = classForName("app.ui.UsageNode");
        createSequenceMessageClass          = classForName("app.ui.CreateSequenceMessage");
        sequenceDurationMessageClass        = classForName("app.ui.SequenceDurationMessage2");
        objectActorClass                    = classForName("app.ui.ObjectActor");
        sequenceMessageElementClass         = classForName("app.ui.SequenceMessageElement");
        associationFigureClass              = classForName("app.ui.AssociationFigure");
        stateElementClass                   = classForName("app.ui.StateElement");
        anchorElementClass                  = classForName("app.ui.AnchorElement");
        dependencyNodeClass                 = classForName("app.ui.DependencyNode");
        openTargetClass                     = classForName("app.ui.OpenTarget");
        extendItemClass                     = classForName("app.ui.ExtendItem");
        generalizationNodeClass             = classForName("app.ui.GeneralizationNode");
        associationClassNodeClass           = classForName("app.ui.AssociationClassNode");
        useCaseModelClass                   = classForName("app.ui.UseCaseModel");
        naryNodeClass                       = classForName("app.ui.NaryNode");

        // Each class needs exactly one entry. A second put for the same class replaces the earlier
        // saver. Hashtable rejects null keys, but classForName throws rather than returning null.
        handlersByClass.put(classPropertiesClass, new ClassUIModel());
        // Savers are constructed here, only after every classForName above has succeeded. If a
        // saver's constructor throws, class initialisation fails in the same way as for a missing
        // class, and the table is never completed.
        handlersByClass.put(crcCardClass, new CrcCardUIModel());
        handlersByClass.put(selfMessageFigureClass, new SelfMessageUIModel());
        handlersByClass.put(abstractionElementClass, new AbstractionDiagramUIModel());
        handlersByClass.put(containmentShapeClass, new ContainmentUIModel());
        handlersByClass.put(actionStateElementClass, new ActionStateModel());
        handlersByClass.put(candidateItemClass, new CandidateItemUIModelBuilder());
        handlersByClass.put(bindingDependencyElementClass, new BindingDependencySaver());
        handlersByClass.put(subActivityClass, new SubactivityUiModel());
        handlersByClass.put(labelElementClass, new LabelUIModelAdapter());
        handlersByClass.put(decisionPointClass, new DecisionPointModel());
        handlersByClass.put(permissionModelClass, new PermissionUIModel());
        handlersByClass.put(signalReceiptModelClass, new SignalReceiptUIModel());
        handlersByClass.put(signalSendingMessageClass, new SignalSendingUIModel());
        handlersByClass.put(modelDiagramClass, new UIModelType());
        handlersByClass.put(bitmapShapeClass, new BitmapShapeUiModel());
        handlersByClass.put(svgShapeClass, new SvgShapeUIModelFactory());
        handlersByClass.put(activityObjectPrototypeClass, new ActivityObjectUIModel());
        handlersByClass.put(activitySwimlaneDiagramClass, new ActivitySwimlaneModel());
        handlersByClass.put(collaborationDiagramClass, new CollaborationUiModel());
        handlersByClass.put(objectFlowDiagramClass, new ObjectFlowUIModel());
        handlersByClass.put(componentElementClass, new ComponentUIModel());
        handlersByClass.put(namedComponentCopyClass, new ComponentInstanceUIModel());
        handlersByClass.put(componentInterfaceElementClass, new ComponentInterfaceUIModel());
        handlersByClass.put(componentCopyableClass, new ComponentObjectUIModel());
        handlersByClass.put(viewNodeClass, new NodeUIModelProvider());
        handlersByClass.put(actorElementClass, new ActorUIModel());
        handlersByClass.put(sequenceRecursiveMessageFigureClass, new RecursiveMessageUIModel());
        handlersByClass.put(sourceElementClass, new CollaborationActorUIModel());
        handlersByClass.put(swimLaneFigureClass, new CollaborationSwimlaneModel());
        handlersByClass.put(synchMessageElementClass, new SequenceSynchMessageUIModel());
        handlersByClass.put(noteAnnotationClass, new NoteModelKind());
        handlersByClass.put(connectorDescriptorClass, new GenericConnectorModel());
        handlersByClass.put(graphicShapeClass, new GraphicShapeSerializer());
        handlersByClass.put(sequenceObjectClass, new SequenceModelConverter());
        handlersByClass.put(initialStateNodeClass, new InitialStateModel());
        handlersByClass.put(transitionElementClass, new TransitionUIModelType());
        handlersByClass.put(systemNodeClass, new SystemUIModelInfo());
        handlersByClass.put(collaborationObjectElementClass, new CollaborationObjectUIModel());
        handlersByClass.put(constraintElement2Class, new ConstraintUiModel());
        handlersByClass.put(packageNodeClass, new PackageUIModel());
        handlersByClass.put(finalStateNodeClass, new FinalStateUIModel());
        handlersByClass.put(historyStateClass, new HistoryStateUiModel());
        handlersByClass.put(defaultStubStateClass, new StubStateUIModel());
        handlersByClass.put(concurrentStateClass, new ConcurrentStateDecorator());
        handlersByClass.put(callStateElementClass, new CallStateUiModel());
        handlersByClass.put(syncStateFigureClass, new SynchStateModel());
        handlersByClass.put(submachineElementClass, new SubmachineStateUIModel());
        handlersByClass.put(classifierRoleFigureClass, new ClassifierRoleUIModelInfo());
        handlersByClass.put(associationRoleFigureClass, new AssociationRoleUiHelper());
        handlersByClass.put(junctionPointFigureClass, new JunctionPointModelInfo());
        handlersByClass.put(dynamicPointElementClass, new DynamicPointModel());
        handlersByClass.put(horizontalSynchronizationBarClass, new HorizontalSyncBarModel());
        handlersByClass.put(verticalSyncBarClass, new VerticalSyncBarModel());
        handlersByClass.put(subsystemPresentationClass, new SubsystemUIModel());
        handlersByClass.put(destructibleElementClass, new DestructibleUiModel());
        handlersByClass.put(realizationElementClass, new RealizationUiModelType());
        handlersByClass.put(collaborationLinkElementClass, new CollaborationLinkUIModelFactory());
        handlersByClass.put(collaborationMessageFromClass, new CollaborationMessageFromModel());
        handlersByClass.put(collaborationMessageToClass, new MessageModelType());
        handlersByClass.put(usageNodeClass, new UsageUIModel());
        handlersByClass.put(createSequenceMessageClass, new CreateMessageModel());
        handlersByClass.put(sequenceDurationMessageClass, new SequenceDurationUIModel());
        handlersByClass.put(objectActorClass, new SequenceActorUiModel());
        handlersByClass.put(sequenceMessageElementClass, new SequenceMessageUIModel());
        handlersByClass.put(associationFigureClass, new AssociationUIModel());
        handlersByClass.put(stateElementClass, new StateUIModelFactory());
        handlersByClass.put(anchorElementClass, new AnchorUIModel());
        handlersByClass.put(dependencyNodeClass, new DependencyUiModel());
        // Pairings are set only by these put calls, not by names. For example, OpenTarget elements
        // are saved by IncludeUIModel.
        handlersByClass.put(openTargetClass, new IncludeUIModel());
        handlersByClass.put(extendItemClass, new ExtendedUiModel());
        handlersByClass.put(generalizationNodeClass, new GeneralizationUIModelType());
        handlersByClass.put(associationClassNodeClass, new AssociationClassUIModel());
        handlersByClass.put(useCaseModelClass, new UseCaseUIModelFactory());
        handlersByClass.put(naryNodeClass, new NaryUIModelType());
    }

    /**
     * Returns null for a null element or for a class with no registered saver, so callers must
     * check the result.
     */
    public static DiagramElementSaver handlerFor(DiagramElement5 diagramElement) {
        DiagramElementSaver handler = null;
        if (diagramElement != null) {
            // getClass gives the exact runtime class. The cast requires every value in
            // handlersByClass to be a DiagramElementSaver, and any other value would throw
            // ClassCastException here.
            handler = (DiagramElementSaver) handlersByClass.get(diagramElement.getClass());
        }
        return handler;
    }

    /**
     * Turns the checked exception into an Error so this can be called from the static initialiser,
     * which cannot throw checked exceptions.
     */
    static Class classForName(String className) {
        try {
            // Class.forName loads the named class with this class's loader and runs that class's
            // static initialisers. Each listed element class is therefore initialised while
            // DiagramElementSaver itself initialises.
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is carried over. The exception is not
            // attached as the cause of the NoClassDefFoundError.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public DiagramElementSaver() {}

    /**
     * tracker holds every element already written during one save pass, and the caller shares it
     * across the whole pass. Child nodes are written into container, not into the returned node.
     */
    public XmlElementWrapper saveElement(XmlElementWrapper container, DiagramElement5 element, Vector tracker) {
        // addChild appends to container, and children are later appended to the same container.
        // For a parent P with children A and B, container therefore ends up holding P, then A and
        // A's descendants, then B.
        XmlElementWrapper diagramElementNode = container.addChild(getElementTagName());
        // This element is recorded before its children are visited. A child that leads back to
        // this element, or a child shared by two parents, is then skipped instead of being written
        // again or recursing without end.
        tracker.add(element);
        // shapeType holds getNameValue, the same value that DiagramElementList2.findByName
        // compares against a requested name.
        diagramElementNode.setAttribute2("diagramElementType", getDiagramElementType());
        diagramElementNode.setAttribute2("shapeType", element.getNameValue());
        Color bgColor = element.getBackground();
        // A null colour writes no Background node, so a reader must treat a missing node as unset.
        if (bgColor != null) {
            // Each channel from getRed, getGreen and getBlue is in the range 0 to 255 and is
            // stored as its own int attribute. Alpha is not written, so a translucent colour is
            // saved as its opaque RGB.
            XmlElementWrapper child = diagramElementNode.addChild("Background");
            child.setIntAttribute("red", bgColor.getRed());
            child.setIntAttribute("green", bgColor.getGreen());
            child.setIntAttribute("blue", bgColor.getBlue());
        }

        // Unlike the colours, this value is not checked for null, so every element must supply
        // one.
        StrokeStyle strokeInfo = element.getConnectionHelper();
        XmlElementWrapper strokeNode = diagramElementNode.addChild("LineModel");
        // cap is the end-cap code from getEndCap, stored as an int.
        strokeNode.setIntAttribute("cap", strokeInfo.getEndCap());

        Color lineColor = strokeInfo.getColor();
        if (lineColor != null) {
            XmlElementWrapper colorNode = strokeNode.addChild("Color");
            colorNode.setIntAttribute("red", lineColor.getRed());
            colorNode.setIntAttribute("green", lineColor.getGreen());
            colorNode.setIntAttribute("blue", lineColor.getBlue());
        }

        // weight is written as a float, while the other LineModel values are ints, so a reader
        // must parse weight as a float.
        strokeNode.setIntAttribute("transparency", strokeInfo.getOpacity());
        strokeNode.setFloatAttribute("weight", strokeInfo.getWidth());
        BasicStroke stroke = strokeInfo.getStroke();
        if (stroke != null) {
            // The Stroke node is added whenever a BasicStroke exists, even if no dashes attribute
            // follows. An empty Stroke node therefore means a stroke that has no dash pattern.
            XmlElementWrapper dashNode = strokeNode.addChild("Stroke");
            // Dashes are stored as comma-joined floats; for example {4.0f, 2.0f} becomes
            // "4.0,2.0". A null or empty dash array writes no dashes attribute.
            float[] dashArray = stroke.getDashArray();
            if (dashArray != null) {
                int dashCount = dashArray.length;
                if (dashCount > 0) {
                    StringBuffer dashText = new StringBuffer();
                    // The first value is appended before the loop, so the text has no leading
                    // comma. A single entry, such as {3.0f}, becomes "3.0".
                    dashText.append(dashArray[0]);
                    for (int i = 1; i < dashCount; i++) {
                        dashText.append(",");
                        dashText.append(dashArray[i]);
                    }
                    dashNode.setAttribute2("dashes", dashText.toString());
                }
            }
        }

        // The attribute named master takes the element's isValid result.
        diagramElementNode.setBooleanAttribute("master", element.isValid());
        Color fgColor = element.getForeground();
        if (fgColor != null) {
            XmlElementWrapper child = diagramElementNode.addChild("Foreground");
            child.setIntAttribute("red", fgColor.getRed());
            child.setIntAttribute("green", fgColor.getGreen());
            child.setIntAttribute("blue", fgColor.getBlue());
        }

        // Not checked for null, so every element must supply caption data.
        ShapeBounds captionData = element.getCaptionModelValue();
        XmlElementWrapper captionNode = diagramElementNode.addChild("Caption");
        captionNode.setIntAttribute("x", captionData.getX());
        captionNode.setIntAttribute("y", captionData.getY());
        captionNode.setIntAttribute("width", captionData.getWidth());
        captionNode.setIntAttribute("height", captionData.getHeight());
        // side takes getStackOrder. Bounds are written whether or not the caption is visible, so a
        // hidden caption keeps its saved position.
        captionNode.setIntAttribute("side", captionData.getStackOrder());
        captionNode.setBooleanAttribute("visible", captionData.isVisible());

        // Children are saved in the middle of this method, so their nodes land in container before
        // this element's geometry attributes are set. The attributes set later still go on
        // diagramElementNode, because that node already exists.
        ShapeElement[] children = element.getChildren();
        if (children != null) {
            int childCount = children.length;
            for (int i = 0; i < childCount; i++) {
                DiagramElement5 child = children[i];
                // Null slots and elements already saved in this pass are skipped.
                if ((child != null) && !(tracker.contains(child))) {
                    // A failure while saving one child is only logged. The remaining children and
                    // this element's own attributes are still written. Catching Throwable also
                    // swallows Errors.
                    try {
                        // The saver is looked up for each child by the child's own class, so
                        // children of different kinds each use their own subclass.
                        DiagramElementSaver childHandler = DiagramElementSaver.handlerFor(child);
                        if (childHandler != null) {
                            // Consider a child C that is listed under two parents, P1 and P2,
                            // saved in that order. C is written while P1 is saved and skipped
                            // under P2, so C appears once in container. If C's save throws after
                            // its node was added, that partly filled node stays in container, and
                            // C stays in tracker.
                            childHandler.saveElement(container, child, tracker);
                        } else {
                            // A child without a saver gets no node and is not added to tracker.
                            // Every parent that lists it therefore logs this warning again.
                            Log.logStringWarning(new StringBuffer()
                                        .append("Cannot save diagram element: ")
                                        .append(child).toString());
                        }
                    } catch (Throwable t) {
                        // child is non-null here because of the check above.
                        Log.logStringError(new StringBuffer()
                                    .append("Error in saving shape: ")
                                    .append("[Class Name: ")
                                    .append(child.getClass().getName()).append("] ")
                                    .append("[Shape Type: ")
                                    .append(child.getNameValue()).append("]").toString());
                    }
                }
            }
        }

        // diagramModelId is written only when the element has a parent diagram.
        AbstractDiagram diagram = element.getParent();
        if (diagram != null) {
            // getId is written as returned, with no check for null or for being empty.
            diagramElementNode.setAttribute2("diagramModelId", diagram.getId());
        }

        // Position and size are written as ints, and zOrder takes getLayerValue.
        diagramElementNode.setIntAttribute("x", element.getX());
        diagramElementNode.setIntAttribute("y", element.getY());
        diagramElementNode.setIntAttribute("width", element.getWidth());
        diagramElementNode.setIntAttribute("height", element.getHeight());
        diagramElementNode.setIntAttribute("zOrder", element.getLayerValue());
        // id takes getName10, a different getter from the getNameValue used for shapeType.
        diagramElementNode.setAttribute2("id", element.getName10());

        // Only elements linked to a model element get metaModelElementId.
        ModelElement5 target = element.getModelElement();
        if (target != null) {
            diagramElementNode.setAttribute2("metaModelElementId", target.getId());
        }

        // The returned node holds this element's attributes and its Background, LineModel,
        // Foreground and Caption nodes. The children's nodes are siblings of it in container, not
        // descendants.
        return diagramElementNode;
    }

    /**
     * Tag of the node under the container that holds this element.
     */
    public abstract String getElementTagName();

    /**
     * Value written to the diagramElementType attribute.
     */
    public abstract String getDiagramElementType();

}
