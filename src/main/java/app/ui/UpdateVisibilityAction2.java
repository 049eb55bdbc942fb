package app.ui;

/**
 * Action to update the visibility of a class of object.
 */
public class UpdateVisibilityAction2 extends ClassElement {

	public void apply(ChangeRecorder context) {
		ModelElement5 root = ModelHelper.lookupClass(getRepository(), getContext());
		
		// Throws ClassCastException if the visibility is not a String.
		String newVisibility = (String)getModelObject();

        JavaClassifierSupport.getInstance().setVisibility(root, newVisibility);
	}

	public String getName() {
		return "Update_Visibility";
	}
}
