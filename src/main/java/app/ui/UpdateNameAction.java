/*
 * Operation that reads the old name from the model object and the new name from the tag, builds a
 * signature from the display name of each parameter's linked item, and sets the new name on what
 * create returns for the selection's owner.
 */
package app.ui;

import java.util.Vector;

public class UpdateNameAction extends AbstractOperation2 {
	public String getName() {
		return "Update_Name";
	}

	public void apply(ChangeRecorder recorder) {
		CodeMethodBase target = getSelection();
		String oldName = (String) getModelObject();
		String newName = (String) getTag();
		Vector params = new Vector();
		int count = target.getParameterCount();

		for (int i = 0; i < count; ++i) {
			AbstractParameter p = target.getParameter(i);
			String name = ModelUtils.getDisplayName(p.getLinkedItem());
			params.add(name);
		}

		// Parameters keep their order, so a method with parameters (a, b) gives a two-entry
		// signature in that order.
		String[] signature = (String[]) params.toArray(new String[params
				.size()]);

		create((Figure) target.getOwner(), oldName, signature).setName(newName);
	}
}
