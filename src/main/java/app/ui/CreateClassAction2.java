/*
 * Creates a "Class" child under the model element resolved from the context figure. Only if the
 * child is created does it sync it from the figure, run a full update with the recorder and
 * persist the figure.
 */
package app.ui;

public class CreateClassAction2
	extends ClassModelElement {
	public void performCreate(ChangeRecorder changes) {
		Figure context1 = getContext();
		Figure element = (Figure) getModelObject();
		ModelElement5 parent = resolve(context1);
		ModelElement5 newClass = parent.createChild("Class");
		if(newClass != null) {
			ModelSynchronizer3.syncClassFromModel(newClass, element, changes);
			ModelUpdater5.getInstance().updateAll(element, newClass, true, changes, null);
			ModelSynchronizer3.persist(element);
		}
	}

	public String getName() {
		return "Create_Class";
	}

	public void apply(ChangeRecorder recorder) {
		performCreate(recorder);
	}
}
