/*
 * Links two shapes on a diagram with a message connector for the action's link, and records that
 * link in a sequence container. refresh resolves both ends through the settings collection. It
 * reuses a connector already joining the shapes in either direction, or creates a
 * "CollaborationLink". It then adds a "To" or "From" message link as that connector's child, ties
 * it to a SequenceMessage2 keyed by the link's name, stores both references and notifies
 * listeners.
 */
package app.ui;

public class CreateMessageAction extends AbstractNamedElement {

  public void refresh(){
    LicenseDescriptorBase base = getTarget();
    // The descriptor must be a ConvertibleSequenceDiagram; any other type throws
    // ClassCastException here before anything is changed.
    ModelNode4 container = (ConvertibleSequenceDiagram)base.getDescriptor();
    Project2 project = base.getContext().getOwner();
    ItemCollection31 items = base.getSettings();

    AbstractDiagram diagram = getContainer().getTarget2();

    ActivationLink actor = this.getAliasRef();
    DiagramElement5 from = actor.getFromEnd();
    DiagramElement5 to = actor.getToEnd();

    AbstractNode fromFind = items.findById(from.getName10());
    AbstractNode toFind = items.findById(to.getName10());

    ShapeElement fromEnd = null, toEnd = null;
    if (fromFind instanceof ModelSyncProcessor){
      fromEnd = ((ModelSyncProcessor)fromFind).getElement();
    }
    else {
      if (fromFind instanceof NamedElementBase){
        fromEnd = ((NamedElementBase)fromFind).getInfo();
      }
    }
    if (toFind instanceof ModelSyncProcessor){
      toEnd = ((ModelSyncProcessor) toFind).getElement();
    }
    else {
      if (toFind instanceof NamedElementBase){
        toEnd = ((NamedElementBase) toFind).getInfo();
      }
    }

    if (fromEnd == null || toEnd == null){
      return;
    }

    Connector2 selected = null;

    if (selected == null){
      // The loops have no break, so they keep the last matching connector: with two outgoing links
      // to toEnd, the later port index wins.
      int cnt = fromEnd.getOutputPortCount();
      for (int i = 0; i < cnt; ++i){
        Connector2 link = fromEnd.getOutputPort(i);
        if (toEnd == link.getToEnd()){
          selected = link;
        }
      }
    }

    if (selected == null){
      int cnt = fromEnd.getInputPortCount();
      for (int i = 0; i < cnt; ++i){
        Connector2 link = fromEnd.getInputPort(i);
        if (toEnd == link.getFromEnd()){
          selected = link;
        }
      }
    }

    if (selected == null){
      ModelElement5 link = project.getCurrentView().getElementByName("CollaborationLink");
      selected = (Connector2) diagram.createAndAddLink("CollaborationLink");
      selected.setModelElementValue(link);
      selected.setFromEnd(fromEnd);
      selected.setToEnd(toEnd);
    }

    NamedDiagramElement name = null;

    ModelElement5 messageType = null;
    // Direction picks the message kind. A connector starting at fromEnd, including a newly created
    // one, gets a To message; a reused reverse connector gets a From message.
    if (selected.getFromEnd() == fromEnd){
      messageType = project.getCurrentView().getElementByName("CollaborationMessageTo");
      name = (NamedDiagramElement)diagram.createAndAddLink("CollaborationMessageTo");
    }
    else {
      messageType = project.getCurrentView().getElementByName("CollaborationMessageFrom");
      name = (NamedDiagramElement)diagram.createAndAddLink("CollaborationMessageFrom");
    }
    name.setModelElementValue(messageType);

    selected.addChild(name);

    MessageProperties fix = new MessageProperties();
    fix.setActivity(actor);
    fix.setMessage(name);
    fix.update();

    // Looking up by the link's name makes repeated refreshes reuse one SequenceMessage2 instead of
    // adding more, though each refresh still creates a new message link.
    SequenceMessage2 message = (SequenceMessage2)container.findChild(actor.getName());
    if (message == null){
      message = new SequenceMessage2();
      container.addChild(message);
    }

    message.setStereotype(actor.getName());
    message.setLabel(name.getId());

    this.setParentRef(message);
    setNameRef(name);

    diagram.fireLinkEvent(selected);
    diagram.fireLinkEvent(name);
  }

}
