/*
 * Renames one parameter. The old name comes from getModelObject and the new one from getTag. It
 * finds the operation for the target's parent method and renames its Parameter child that has the
 * old name.
 */
package app.ui;

/**
 * Renames a parameter of an operation.
 */
public class UpdateNameCommand3 extends AbstractParameterItem {

	public String getName() {
		return "Update_Name";
	}

	public void apply(ChangeRecorder recorder) {
		String oldName = (String) getModelObject();
		
		String newName = (String)getTag();
		
		CodeMethodBase cmb = (CodeMethodBase) getTarget().getParent();

		ModelElement5 operation = ModelHelper.lookupOperation(getOwner(), cmb);

		ModelElement5 groupEnd = operation.getChildByName("Parameter", oldName);
		groupEnd.setName(newName);
	}
}
