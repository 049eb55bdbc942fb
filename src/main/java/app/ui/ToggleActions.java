/*
 * Diagram element whose four render and layout hooks ignore their arguments and only switch one
 * display flag on each. render shows the label, renderItem adds a border, layout adds a shadow and
 * renderObject expands the element. createNode returns null, so no model element is produced.
 */
package app.ui;

import cb.petal.FocusOfControl;
import cb.petal.PetalObject;

public class ToggleActions extends DiagramElement6 {
	private FocusOfControl focus;

	public ToggleActions() {
		super();
	}

	public ModelElement5 createNode() {
		return null;
	}

	public void render(ViewRegistry registry, DelegatingList2 elements) {
		setLabelVisible(true);
	}

	public void renderItem(DataTypeRepository finder,
			DiagramManager mgr, ViewRegistry registry, PetalObject elem,
			DelegatingList2 elements) {
		setBordered(true);
	}

	public void layout(ViewRegistry registry, DelegatingList2 elements) {
		setShadowed(true);
	}

	public void renderObject(DataTypeRepository finder,
			DiagramManager mgr, ViewRegistry registry, PetalObject elem,
			DelegatingList2 elements) {
		setExpanded(true);
	}
}
