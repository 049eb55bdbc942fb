/*
 * Rebuilds a sequence message from the target's diagram context. It adds a SequenceMessage link to
 * the diagram and wires a SequencedEvent for it. It then records the link on an edge held by the
 * transformer, stores the link on this action and fires a link event.
 */
package app.ui;

public class SequenceMessageAction extends MessageLink {

  public void refresh() {
    LicenseDescriptorBase helper = getTarget();
    UseCaseToSequenceConfig transformer = (UseCaseToSequenceConfig) helper.getDescriptor();
    Project2 project = helper.getContext().getOwner();
    helper.getSettings();
    TreeNodeBase currentNode = getDiagram();

    OperationImpl nextFeature = getTarget6();
    AbstractDiagram diagram = currentNode.getDiagramModel();
    ObjectActor caller = currentNode.getActor();
    DestructibleElement callSite = currentNode.getElement();
    TreeNode9 interaction = currentNode.getTreeNode();

    ModelElement5 srcType = project.getCurrentView().getElementByName("SequenceMessage");
    SequenceMessageElement newLink = (SequenceMessageElement) diagram.createAndAddLink(/*NOI18N*/"SequenceMessage"/*NOI18N*/);

    newLink.setModelElementValue(srcType);
    SequencedEvent event = new SequencedEvent();

    event.setSource(nextFeature);
    event.setContext(newLink);
    event.setResult(caller);
    event.setTarget(callSite);
    event.setEditor(interaction);
    event.update();

    // get the edge for it from the map. If it doesn't exist yet, make one
    FlowToSequenceMessage edge = (FlowToSequenceMessage) transformer.findChild(nextFeature.getId());

    // Edges are keyed by the feature id, so a second refresh for the same feature reuses the edge
    // and overwrites its label with the newer link id.
    if (edge == null) {
      edge = new FlowToSequenceMessage();
      transformer.addChild(edge);
    }
    edge.setStereotype(nextFeature.getId());
    edge.setLabel(newLink.getId());
    setSource(edge);

    setLink(newLink);
    diagram.fireLinkEvent(newLink);
  }
}

/* vim: set autoindent: */
/* vim: set shiftwidth=2: */
