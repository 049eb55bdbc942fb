/*
 * Turns one collaboration message into a sequence diagram message. It reads the two ends of the
 * collaboration link and looks each up in the base settings to find the shape it was converted to.
 * It then creates a create-message or plain message link, opens a new activation on each end, and
 * fills the message from the collaboration message through MessageEditor. A
 * SequenceMessageConverter child of the converter, keyed by the collaboration element's id,
 * records the mapping. The link event is fired last.
 */
package app.ui;

/**
 * An action to create a sequence message using converted source/target elements
 */
public class CreateSequenceMessageAction extends AbstractModelElement {
    public void refresh() {
        LicenseDescriptorBase base = getTarget();
        ModelNode4 conv = (CollaborationToSequenceConverter)base.getDescriptor();
        Project2 model = base.getContext().getOwner();
        ItemCollection31 ds = base.getSettings();
        AbstractDiagram diagram = getOwner().getModel();

        // find the converted sequence diagram elements for the ends of the link
        NamedDiagramElement element = getLabelModel();
        CollaborationLinkElement link = (CollaborationLinkElement)element.getTarget();
        DiagramElement5 from = link.getFromEnd();
        DiagramElement5 target = link.getToEnd();

        // The settings map collaboration element ids to what they were converted into. A
        // DiagramNode2 step yields its parent object, and an ElementBinding step yields its
        // primary element.
        AbstractNode fromStep = ds.findById(from.getId());
        AbstractNode targetStep = ds.findById(target.getId());
        ShapeElement sfrom = null;
        ShapeElement sto = null;
        if (fromStep instanceof DiagramNode2)
            sfrom = ((DiagramNode2)fromStep).getParentObject();
        else if (fromStep instanceof ElementBinding)
            sfrom = ((ElementBinding)fromStep).getPrimaryElement();
        if (targetStep instanceof DiagramNode2)
            sto = ((DiagramNode2)targetStep).getParentObject();
        else if (targetStep instanceof ElementBinding)
            sto = ((ElementBinding)targetStep).getPrimaryElement();
        // Unless both ends were converted, nothing is created and no state changes.
        if (sfrom == null  ||  sto == null)
            return;

        // the diagram link type depends on the message type
        String tag = null;
        // An "actionType" child of type "ActionTypeCreate" selects a create message. A missing
        // child or any other type gives a plain sequence message.
        ModelElement5 mt = element.getModel().findObject("actionType");
        if (mt != null)
            tag = mt.getModelType();
        ModelElement5 t = null;
        ActivationLink message = null;
        if ("ActionTypeCreate".equals(tag)) {
            t = model.getCurrentView().getElementByName("SequenceCreateMessage");
            message = (ActivationLink)diagram.createAndAddLink("SequenceCreateMessage");
        }
        else {
            t = model.getCurrentView().getElementByName("SequenceMessage");
            message = (ActivationLink)diagram.createAndAddLink("SequenceMessage");
        }
        message.setModelElementValue(t);


        // find lifeline sources/targets of the message
        TreeNode9 ssource = null;
        TreeNode9 starget = null;
        // An end gets a fresh activation only when its shape is a DestructibleElement; otherwise
        // it stays null and no id is set for that end.
        if (sfrom instanceof DestructibleElement)
            ssource = ((DestructibleElement)sfrom).newActivation();
        if (sto instanceof DestructibleElement)
            starget = ((DestructibleElement)sto).newActivation();

        String ctype = element.getTypeName();
        // A "To" message runs from the link's from-end to its to-end. A "From" message is
        // reversed, swapping the shapes and the activation ids together. Any other type name
        // leaves source and target unset.
        if ("CollaborationMessageTo".equals(ctype)) {
            message.setSource(sfrom);
            message.setTarget(sto);
            if (ssource != null)
                message.setFromId(ssource.getName());
            if (starget != null)
                message.setToId(starget.getName());
        }
        else if ("CollaborationMessageFrom".equals(ctype)) {
            message.setSource(sto);
            message.setTarget(sfrom);
            if (starget != null)
                message.setFromId(starget.getName());
            if (ssource != null)
                message.setToId(ssource.getName());
        }

        // update the newly created message from the collaboration message
        MessageEditor editor = new MessageEditor();
        editor.setController(element);
        editor.setLifeline(message);
        editor.setSourceEnd(ssource);
        editor.setTargetEnd(starget);
        editor.update();

        // Reuses the converter already stored for this collaboration element, so converting again
        // updates one mapping instead of adding a second.
        SequenceMessageConverter sconv = (SequenceMessageConverter)conv.findChild(element.getId());
        if (sconv == null) {
            sconv = new SequenceMessageConverter();
            conv.addChild(sconv);
        }
        sconv.setStereotype(element.getId());
        sconv.setLabel(message.getId());
        // Stores the converter, the message and both activations on this action.
        setOwner(sconv);
        setDetails(message);
        setPosition(ssource);
        setAlternate(starget);
        // Listeners hear of the message only after its type, ends, texts and converter mapping
        // are set.
        diagram.fireLinkEvent(message);
    }
}
