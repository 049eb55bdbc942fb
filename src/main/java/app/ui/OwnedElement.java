package app.ui;

public abstract class OwnedElement extends AbstractNode {

	private SequenceDiagramUIModel owner = null;
	private CollaborationDiagramSettings target2 = null;

	/**
	 * Returns the target's id, null while no target is set. getType likewise returns the owner's
	 * id, or null with no owner.
	 */
	public String getName7() {
		if(target2 != null)
			return target2.getId();

		return null;
	}

	public SequenceDiagramUIModel getOwner() {
		return owner;
	}

	public CollaborationDiagramSettings getTarget2() {
		return target2;
	}
	
	public void setOwner(SequenceDiagramUIModel owner) {
		this.owner = owner;
	}

	public String getType() {
		if(owner != null)
			return owner.getId();
		
		return null;
	}

	public void setTarget(CollaborationDiagramSettings target) {
		this.target2 = target;
	}


}
