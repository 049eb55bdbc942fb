/*
 * Builds a SequencedEvent and calls update on it. The event's source is getTarget6 and its context
 * is getLink. Its result, target and editor are the actor, element and tree node read from the
 * node that getDiagram returns.
 */
package app.ui;

/** 
 * Builds a sequenced event from the parts of a tree node.
 */
public class CollaborationPartsTransform extends MessageLink {

    public void refresh() {
        LicenseDescriptorBase context = this.getTarget();
        // The cast throws ClassCastException unless the target's descriptor is a
        // UseCaseToSequenceConfig, so refresh fails before any event is built.
        UseCaseToSequenceConfig diagram = (UseCaseToSequenceConfig) context.getDescriptor();
        Project2 model = context.getContext().getOwner();
        TreeNodeBase type = this.getDiagram();
        // Create the event.
        OperationImpl send = this.getTarget6();
        ObjectActor op = type.getActor();
        DestructibleElement receive = type.getElement();
        TreeNode9 diagram2 = type.getTreeNode();
        SequenceMessageElement result = this.getLink();
        SequencedEvent event = new SequencedEvent();
        event.setSource(send);
        event.setContext(result);
        event.setResult(op);
        event.setTarget(receive);
        event.setEditor(diagram2);
        event.update();
    }
}
