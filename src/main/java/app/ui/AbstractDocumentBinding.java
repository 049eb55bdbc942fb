/*
 * Keeps a SubActivity document, a sequence diagram model and an action for a diagram element, each
 * set and read independently, and reports the element's type and name through the document and
 * model.
 */
package app.ui;

public abstract class AbstractDocumentBinding extends DiagramElementBase {
	
	
	public void setDocument(SubActivity ref) {
		document = ref;
	}
	
	/**
	 * Document and target start null until set.
	 */
	public AbstractDocumentBinding() {
		document = null;
		target5 = null;
	}
	
	/**
	 * Null when no target is set; getType likewise returns null without a document.
	 */
	public String getName7() {
		if (target5 != null) {
			return target5.getName();
		}
		return null;
	}
	
	public SequenceDiagramUIModel getTarget5() {
		return target5;
	}
	
	public SubActivity getDocument() {
		return document;
	}
	
	public SubactivityToSequenceDiagramAction getContext() {
		return context;
	}
	
	public void setContext(SubactivityToSequenceDiagramAction action) {
		context = action;
	}
	
	/**
	 * The type is read from the current document on every call, so it changes as soon as
	 * setDocument swaps the reference.
	 */
	public String getType() {
		if (document != null) {
			return document.getElementType();
		}
		return null;
		
	}
	
	public void setTarget(SequenceDiagramUIModel model) {
		target5 = model;
	}
	
	private SubActivity document;
	private SequenceDiagramUIModel target5;
	private SubactivityToSequenceDiagramAction context = null;
}
