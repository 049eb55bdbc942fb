/*
 * Builds diagram elements from a list of parsed petal objects. Each object goes to the view
 * registry, which creates a model, and that model's views are added to the parent view. Objects
 * the registry cannot handle are logged and skipped, so one unknown entry does not stop the rest.
 */
package app.ui;

import cb.petal.List;
import cb.petal.PetalObject;

public abstract class PetalItemLoader extends DiagramElement6 {
	private AbstractDiagram target = null;

	public PetalItemLoader() {
		super();
	}

	public void loadItems(List items, DataTypeRepository r, DiagramManager resources, ViewRegistry plugins,
			AbstractDiagram parentView, DelegatingList2 back) {
		if (items == null) {
			return;
		}

		int size = items.size();
		if (size <= 0) {
			return;
		}

		for (int i = 0; i < size; i++) {
			// Each list entry is cast to PetalObject; an entry of any other type throws
			// ClassCastException.
			PetalObject po = (PetalObject) items.get(i);

			DiagramElement6 model = plugins.loadObject(po, r, resources, back);

			if (model != null) {
				DiagramElement5[] views = model.getViewArray();

				// move views not yet associated with the model out of the parent view
				if (views != null) {
					for (DiagramElement5 v : views) {
						// The association check keeps a view from being added twice, even when it
						// appears twice in the array.
						if (model.containsAssociation(v) == false) {
							parentView.add(v);
							model.addAssociation(v);
						}
					}
				}
			} else {
				Log.logStringWarning(new StringBuffer().append("Cannot handle diagram item: ").append(
						((Object) po).getClass().getName()).toString());
			}
		}
	}

	/**
	 * @param target The target to set.
	 */
	public void setTarget(AbstractDiagram target) {
		this.target = target;
	}

	/**
	 * @return Returns the target.
	 */
	public AbstractDiagram getTarget() {
		return target;
	}
}
