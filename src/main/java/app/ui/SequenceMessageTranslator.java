/*
 * Converts one message from a petal model into a sequence-diagram message. renderItem must run
 * first: it picks SequenceCreateMessage or SequenceMessage from the "creation" flag and sets the
 * action type or the asynchronous flag. render, layout and renderObject then read the stored
 * message and sequenceMessage. The message's parent link names a linked element through its
 * "quidu" property; render renders that element's translator and uses it to attach connector ends,
 * and layout joins its node to the message according to the "dir" property.
 */
package app.ui;

import cb.petal.InterMessView;
import cb.petal.Link;
import cb.petal.Message;
import cb.petal.PetalObject;
import cb.petal.View;

public class SequenceMessageTranslator extends DiagramElement6 {
    private Message message;

    private ModelElementSource sequenceMessage;

    public void render(
        ViewRegistry views,
        DelegatingList2 iBom) {
        applyNodeToViews(sequenceMessage);

        // The parent link's own translator, found by its quid, is rendered first, then the
        // translator of the element that "quidu" names.
        views.get(((Link) ((PetalObject) message).getParent()).getQuid()).render(views, iBom);

        final String id = ((Link) ((PetalObject) message).getParent()).getPropertyAsString("quidu");
        DiagramElement6 aModelTranslator = views.get(id);
        aModelTranslator.render(views, iBom);

        // Each view is a message view whose tag finds the connector built for it.
        // "FromClientToSupplier" sets the connector's to end to the supplier's shape and
        // "ToClientFromSupplier" sets its from end to the client's shape; any other direction
        // leaves both ends unchanged.
        View[] aRefs = getViews();
        if (aRefs != null) {
            final int length = aRefs.length;
            for (int i = 0; i < length; i++) {
                String possition = ((PetalObject) message).getPropertyAsString("dir");
                View ref = (InterMessView) aRefs[i];
                Connector2 edge = (Connector2) findElementByTag(ref.getTag());
                if ("FromClientToSupplier".equalsIgnoreCase(possition)) {
                    edge.setToEnd(
                        (ShapeElement) aModelTranslator.findElementByTag(ref.getSupplier().getValue()));
                } else if ("ToClientFromSupplier".equalsIgnoreCase(possition)) {
                    edge.setFromEnd(
                        (ShapeElement) aModelTranslator.findElementByTag(ref.getClient().getValue()));
                }
            }
        }
        setLabelVisible(true);
    }

    public void renderItem(
        DataTypeRepository iFactory,
        DiagramManager aManager,
        ViewRegistry iReferenceNames,
        PetalObject iRep,
        DelegatingList2 iBom) {
        message = (Message) iRep;
        String s = message.getSynchronization();

        boolean creation;
        if (((PetalObject) message).getPropertyAsBoolean("creation")) {
            creation = true;
        } else {
            creation = false;
        }

        // Example: a non-creation message with synchronization "Return" becomes a SequenceMessage
        // whose actionType is ActionTypeReturn. "Simple" or an unmatched value sets nothing more,
        // and creation messages ignore synchronization entirely.
        if (creation) {
            sequenceMessage = (ModelElementSource) iFactory.getElementByName("SequenceCreateMessage");
        } else {
            sequenceMessage = (ModelElementSource) iFactory.getElementByName("SequenceMessage");
            if ("Simple".equalsIgnoreCase(s)) {
                // simple messages get no action type

            } else if ("Return".equalsIgnoreCase(s)) {
                ModelElement5 at = iFactory.getElementByName("ActionTypeReturn");
                sequenceMessage.setObjectProperty("actionType", at);
            } else if ("ProcedureCall".equalsIgnoreCase(s)) {
                ModelElement5 at = iFactory.getElementByName("ActionTypeCall");
                sequenceMessage.setObjectProperty("actionType", at);
            } else if ("Asynchronous".equalsIgnoreCase(s)) {
                sequenceMessage.setBooleanProperty("asynchronous", true);
            }
        }
        addDocumentation(message, sequenceMessage, iFactory, aManager);
        setBordered(true);
    }

    public void layout(ViewRegistry views, DelegatingList2 iBom) {
        final String id = ((Link) ((PetalObject) message).getParent()).getPropertyAsString("quidu");
        final RelationshipModel from = (RelationshipModel) views.get(id).createNode();
        final String dir = ((PetalObject) message).getPropertyAsString("dir");

        // FromClientToSupplier calls accepts and ToClientFromSupplier calls canAccept with the
        // linked element's node; any other direction calls neither.
        if ("FromClientToSupplier".equalsIgnoreCase(dir)) {
            sequenceMessage.accepts(from);
        } else if ("ToClientFromSupplier".equalsIgnoreCase(dir)) {
            sequenceMessage.canAccept(from);
        }
        setShadowed(true);
    }

    public void renderObject(
        DataTypeRepository iTechProfileNameRegistry,
        DiagramManager expdct,
        ViewRegistry r,
        PetalObject petalObject,
        DelegatingList2 iBom) {
        InterMessView refobj = (InterMessView) petalObject;
        // The supplier and client ids find both their translators and their role elements. Each
        // role gets a new activation, and the message runs from the client's activation to the
        // supplier's.
        int supId = ((View) refobj).getSupplier().getValue();
        int cliId = ((View) refobj).getClient().getValue();
        final DiagramElement6 supModTrans = r.findByTag(supId);
        final DiagramElement6 cliModTrans = r.findByTag(cliId);
        final DestructibleElement supRole = (DestructibleElement) supModTrans.findElementByTag(supId);
        final DestructibleElement cliRole = (DestructibleElement) cliModTrans.findElementByTag(cliId);
        final TreeNode9 supAtt = supRole.newActivation();
        final TreeNode9 cliAtt = cliRole.newActivation();
        ActivationLink element;
        // The element type follows the kind chosen in renderItem. Both branches map the view, link
        // the two activations by name and apply the label style in the same way.
        if ("SequenceCreateMessage".equalsIgnoreCase(sequenceMessage.getTypeName())) {
            element = (CreateSequenceMessage) ModelRepository3.getInstance().createElement("SequenceCreateMessage");
            mapView(refobj, element);

            element.setFromId(cliAtt.getName());
            element.setToId(supAtt.getName());
            applyStyle(refobj, refobj.getLabel(), sequenceMessage, element, iTechProfileNameRegistry, expdct);
        } else {
            element = (SequenceMessageElement) ModelRepository3.getInstance().createElement("SequenceMessage");
            mapView(refobj, element);

            element.setFromId(cliAtt.getName());
            element.setToId(supAtt.getName());
            applyStyle(refobj, refobj.getLabel(), sequenceMessage, element, iTechProfileNameRegistry, expdct);
        }
        setExpanded(true);
    }

    public ModelElement5 createNode() {
        return sequenceMessage;
    }

}
