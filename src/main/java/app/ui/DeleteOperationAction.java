package app.ui;

import java.util.Vector;

/**
 * Action which deletes an operation from a class.
 */
public class DeleteOperationAction extends ClassElement2 {

	/**
	 * Applies the action to the target
	 * 
	 * @param envira
	 *            edit session for the model
	 */
	public void apply(ChangeRecorder envira) {
		Figure holder = getContext();
	    CodeMethodBase templateOp = (CodeMethodBase) getModelObject();
		DataTypeRepository factory = getOwner();
		// The operation is matched on its owner, its name, and the display names of its parameter
		// types in order.
		AbstractParameter[] parm = templateOp.getParameterArray();
		int length = parm.length;
		Vector vec = new Vector(length);
		for (int i = 0; i < length; i++) {
			vec.add(ModelUtils.getDisplayName(parm[i].getLinkedItem()));
		}
		String[] s = (String[]) vec.toArray(new String[length]);
		// Clearing the parent detaches the matched operation from the class.
		ModelHelper.findOperationByParams(factory,
				holder, templateOp.getName(), s).setParent(null);
		ModelRegistry2.getInstance().detachMethodListener(
				templateOp);
	}

	/**
	 * Returns the name of this action.
	 * 
	 * @return String
	 */
	public String getName() {
		return "Delete_Operation";
	}
}
