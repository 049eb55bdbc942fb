/*
 * Holds the shapes and diagrams for a sequence editing step: an owner node, the diagram that owns
 * a message, and actor, system and sender shapes. All of them are null until their setters run.
 * update() makes the message owner diagram a subdiagram of the sender's model element and sets the
 * stereotypes of the actor and system model elements, so the sender, actor, system and message
 * owner must be set before it is called.
 */
package app.ui;

public class ActorSystemInfo extends SequenceEditor {

	private TreeNode9 owner;

	private ShapeElement actorObject;

	private AbstractDiagram messageOwner;

	private ShapeElement systemObject;

	private ShapeElement senderObject = null;

	public void setSystemObject(ShapeElement systemObject) {
		this.systemObject = systemObject;
	}

	public void setSenderObject(ShapeElement senderObject) {
		this.senderObject = senderObject;
	}

	public void setActorObject(ShapeElement actorObject) {
		this.actorObject = actorObject;
	}

	public ShapeElement getSystemObject() {
		return systemObject;
	}

	public ShapeElement getSenderObject() {
		return senderObject;
	}

	public ActorSystemInfo() {
		messageOwner = null;
		actorObject = null;
		systemObject = null;
		owner = null;
	}

	/**
	 * Attaches the sender to the message owner and sets the actor and system
	 * stereotypes.
	 */
	public void update() {
		// A NullPointerException follows if the sender, actor or system shape was never set; the
		// owner node plays no part here.
		senderObject.getModelElement()
				.addSubdiagram(messageOwner);
		actorObject.getModelElement()
				.setStringProperty("stereotype", "Actor");
		systemObject.getModelElement()
				.setStringProperty("stereotype", "System");
	}

	/**
	 * @param diagramBase
	 *            the diagram that owns the message
	 */
	public void setMessageOwner(AbstractDiagram diagramBase) {
		messageOwner = diagramBase;
	}

	/**
	 * @param layer
	 *            the owner node
	 */
	public void setOwner(TreeNode9 layer) {
		owner = layer;
	}

	public TreeNode9 getOwner() {
		return owner;
	}

	public AbstractDiagram getMessageOwner() {
		return messageOwner;
	}

	public ShapeElement getActorObject() {
		return actorObject;
	}

}
