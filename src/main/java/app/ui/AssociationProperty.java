package app.ui;

/**
 * Defines a property which refers to an association in the repository.
 */
public class AssociationProperty
	extends BaseNode2
{
	private ModelElementLink association;
	


	/**
	 * Returns null when no association is bound or it has no association model.
	 */
	public String getTypeName() {
		String name = null;
		ModelElement5 element = getModel();
		if (element != null)
			name = element.getName();
		return name;
	}



	public AssociationProperty(String label, boolean required) {
		super(label, required);
	}



	/**
	 * @param model must be a ModelElementLink
	 */
	protected void bindModel(ObjectModel model) {
		// A null model keeps the previous association. Any other type than ModelElementLink fails
		// the cast.
		super.bindModel(model);
		if (model != null) {
			association = (ModelElementLink) model;
		}
	}



	public ElementContainer4 getModel() {
		ElementContainer4 model = null;
		if (association != null)
			model = association.getOwningContainer();
		return model;
	}



	public java.lang.Object getValue() { return getModel(); }



	public void copyTo(BaseNode2 node) { }



	/**
	 * Handles an element change by updating the display of this property.
	 */
	public void onElementChanged(ModelElement5 element) { updateDisplay(); }
}
