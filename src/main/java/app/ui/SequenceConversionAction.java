/*
 * Converts a use case into a sequence diagram fragment, reusing an actor, object and activation
 * kept from earlier runs and creating only the missing ones. refresh turns off the diagram grid,
 * lets ActorSystemInfo.update build the content from the sender model, then writes the resulting
 * names into the descriptor's config. The created flags record which elements this action made
 * itself.
 */
package app.ui;

public class SequenceConversionAction extends TreeNodeBase {
  private boolean objectCreated;
  private boolean actorCreated = false;

  public SequenceConversionAction() {
    super();
    objectCreated = false;
  }

  public void refresh() {
    LicenseDescriptorBase base = getTarget();
    // The descriptor must be a UseCaseToSequenceConfig, or this cast throws ClassCastException.
    UseCaseToSequenceConfig config = (UseCaseToSequenceConfig) base.getDescriptor();
    Project2 tab = base.getContext().getOwner();
    UseCaseModel sender = getUseCaseModel();
    AbstractDiagram owner = getDiagramModel();
    ObjectActor actor = getActor();
    DestructibleElement object = getElement();
    TreeNode9 diagram = getTreeNode();
    owner.setAlignToGrid(false);
    owner.setGridVisible(false);
    ModelElement5 type;
    // A missing actor is created as an "ObjectActor" link typed by the current view's
    // "ObjectActor" element, and the link event is fired before the flag is set.
    if (actor == null) {
      type = tab.getCurrentView().getElementByName("ObjectActor");
      actor = (ObjectActor) owner.createAndAddLink("ObjectActor");
      actor.setModelElementValue(type);
      owner.fireLinkEvent(actor);
      setActorCreated(true);
    }
    if (object == null) {
      type = tab.getCurrentView().getElementByName("Object");
      object = (DestructibleElement) owner.createAndAddLink("SequenceObject");
      object.setModelElementValue(type);
      
      owner.fireLinkEvent(object);
      setObjectCreated(true);
    }
    // A new activation comes from the object, so this step relies on the object having been found
    // or created above.
    if (diagram == null) {
      diagram = object.newActivation();
    }
    
    ActorSystemInfo converter = new ActorSystemInfo();
    converter.setSenderObject(sender);
    converter.setMessageOwner(owner);
    converter.setActorObject(actor);
    converter.setSystemObject(object);
    converter.setOwner(diagram);
    converter.update();
    
    // The config records the actor name as the target name, the object name as the note and the
    // activation name as the source name.
    config.setTargetName(actor.getName());
    config.setNote(object.getName());
    config.setSourceName(diagram.getName());
    
    // Storing the elements back lets the next refresh reuse them instead of creating duplicates.
    setActor(actor);
    setElement(object);
    setTreeNode(diagram);
  }

  public void setActorCreated(boolean b) {
    actorCreated = b;
  }

  public void setObjectCreated(boolean b) {
    objectCreated = b;
  }

  public boolean isObjectCreated() {
    return objectCreated;
  }

  public boolean isActorCreated() {
    return actorCreated;
  }
}
