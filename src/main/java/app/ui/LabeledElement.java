/*
 * Holds an owning SubActivity, a UseCaseModel label and a category for a view controller. getName7
 * returns the owner's name and getType returns the label's name, each null when that object is
 * unset.
 */
package app.ui;

public abstract class LabeledElement extends AbstractViewController {
	private UseCaseModel label;
	private SubActivity owner;
	private IncludingUseCaseToSubactivityKind category = null;

	public void setOwner(SubActivity owner) {
		this.owner = owner;
	}
	
	public void setCategory(IncludingUseCaseToSubactivityKind category) {
		this.category = category;
	}

	/**
	 * Constructor for LabeledElement.
	 */
	public LabeledElement() {
		super();
		label = null;
		owner = null;
	}

	/**
	 * Gets the name of the owner.
	 * @return String
	 */
	public String getName7() {
		String result = null;

		if (owner != null)
			result = owner.getName();

		return result;
	}
	public void setLabel(UseCaseModel label) {
		this.label = label;
	}
	
	public UseCaseModel getLabel() {
		return label;
	}
	public SubActivity getOwner6() {
		return owner;
	}
	
	/**
	 * The type is read from the label on each call, so replacing the label with setLabel changes
	 * what this returns.
	 */
	public String getType() {
		String result = null;
		
		if(label != null)
			result = label.getName();
			
		return result;
	}
	public IncludingUseCaseToSubactivityKind getCategory() {
		return category;
	}
}
