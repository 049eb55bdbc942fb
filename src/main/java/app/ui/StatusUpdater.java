/*
 * Copies a diagram's name and documentation into the documentation of the owning note's model
 * element.
 */
package app.ui;

public class StatusUpdater extends SequenceEditor {
	private NoteAnnotation owner;

	private SequenceDiagramUIModel target = null;
	private CollaborationDiagramSettings context = null;

	public void setContext(CollaborationDiagramSettings aDiagram) {
		this.context = aDiagram;
	}

	public CollaborationDiagramSettings getContext() {
		return this.context;
	}

	public SequenceDiagramUIModel getTarget() {
		return target;
	}

	public void setTarget(SequenceDiagramUIModel t) {
		target = t;
	}

	public StatusUpdater() {
		owner = null;
	}

	public NoteAnnotation getOwner() {
		return owner;
	}

	public void setOwner(NoteAnnotation n) {
		owner = n;
	}

	public void update() {
		// Both context and owner must be set before update is called; the context diagram supplies
		// the text.
		AbstractDiagram diagram = getContext();
		DiagramElement5 element = getOwner();
		String doc = diagram.getDocumentation();
		// A diagram named Main with no documentation gives "Main: ".
		doc = diagram.getName() + ": " + (doc == null ? "" : doc);

		element.getModelElement().setDocumentation(doc);
	}
}
