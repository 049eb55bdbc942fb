/*
 * Creates a "Class" element for the current node, as a child of its view element when one exists
 * and otherwise through the owner, then syncs it from the figure, updates it and persists the
 * figure.
 */
package app.ui;

/**
 * Action that creates a new class element for the current figure.
 */
public class CreateClassAction extends AbstractPackageView {

	public void apply(ChangeRecorder rec) {
		CompositeNode2 ns = getCurrent();
		Figure figure = (Figure) getModelObject();
		ModelElement5 element = viewFor(ns);
		ModelElement5 cls = null;
		if(element != null)
			cls = element.createChild("Class");
		else {
			cls = getOwner().createAndAdd("Class", true);
		}

		// When creation returns null, nothing is synced, updated or persisted.
		if(cls != null) {
			ModelSynchronizer3.syncClassFromModel(cls, figure, rec);
			ModelUpdater5.getInstance().updateAll(figure, cls, true, rec, null);
			ModelSynchronizer3.persist(figure);
		}
	}
	
	public String getName() {
		return "Create_Class";
	}


}
