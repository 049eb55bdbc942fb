package app.ui;

/**
 * All references start as null and may stay so.
 */
public abstract class AbstractModelElement extends OwnedComponent3{
	private SequenceMessageConverter owner = null;
	private ActivationLink details;
	private NamedDiagramElement labelModel = null;
	private TreeNode9 alternate;
	private TreeNode9 position;

	public SequenceMessageConverter getOwnerConverter(){
		return owner;
	}

	public ActivationLink getDetails(){
		return details;
	}

	/**
	 * Answer the contents of the receiver's position field.
	 */
	public TreeNode9 getPosition(){
		return position;
	}

	public void setAlternate(TreeNode9 o){
		alternate = o;
	}

	/**
	 * Answer the contents of the receiver's alternate field.
	 */
	public TreeNode9 getAlternate(){
		return alternate;
	}

	/**
	 * Answer the contents of the receiver's labelModel field.
	 */
	public NamedDiagramElement getLabelModel(){
		return labelModel;
	}

	public String getType(){
		// Returns null when no label model is set.
		String result = null;
		if(labelModel != null)
			result = labelModel.getName();
		return result;
	}

	/**
	 * Inform the contents of the receiver's labelModel field.
	 */
	public void setLabelModel(NamedDiagramElement val){
		labelModel = val;
	}

	/**
	 * Inform the contents of the receiver's details field.
	 */
	public void setDetails(ActivationLink newRefPanel){
		details = newRefPanel;
	}

	public void setPosition(TreeNode9 o){
		position = o;
	}

	public void setOwner(SequenceMessageConverter o){
		owner = o;
	}

	public String getName7(){
		// Returns null when no details are set.
		String name = null;
		if(details != null)
			name = details.getName();
		return name;
	}

	public AbstractModelElement(){
		details = null;
		alternate = null;
		position = null;
	}
}
