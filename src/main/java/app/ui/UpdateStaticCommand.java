package app.ui;

/**
 * Updates the static flag of the selected operation.
 */
public class UpdateStaticCommand extends AbstractOperation2 {

	public String getName() {
		return "Update_Static";
	}

	/**
	 * apply the changes to the model.
	 */
	public void apply(ChangeRecorder recorder) {
		ModelElement5 operation = ModelHelper.lookupOperation(getOwner(), getSelection());
				
		// The new value must be a non-null Boolean; unboxing null throws NullPointerException.
		boolean isStatic = (Boolean) getTag();

		ModelController2.getInstance().setStatic(operation, isStatic);
	}

}
