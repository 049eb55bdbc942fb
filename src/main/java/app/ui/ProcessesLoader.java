package app.ui;

import cb.petal.PetalObject;
import cb.petal.Processes;

public class ProcessesLoader extends DiagramElement6 {

	/**
	 * The render steps here only set display flags.
	 */
	public void render(ViewRegistry repository, DelegatingList2 shapeType) {
		setLabelVisible(true);
	}

	public void renderItem(DataTypeRepository factory, DiagramManager data, ViewRegistry repository, PetalObject model, DelegatingList2 shapeType) {
		// The model must be a Processes object. Only its processes-and-devices list is rendered.
		Processes processes = (Processes) model;
		renderList(processes.getProcsNDevs(), factory, data, repository, shapeType);
		setBordered(true);
	}

	/**
	 * This element creates no model node.
	 */
	public ModelElement5 createNode() {
		return null;
	}

	public void layout(ViewRegistry registry, DelegatingList2 types) {
		setShadowed(true);
	}

	public void renderObject(DataTypeRepository factory, DiagramManager data, ViewRegistry repository, PetalObject petalObject, DelegatingList2 shapeTypes) {
		setExpanded(true);
	}

}
