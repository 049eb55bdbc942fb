/*
 * Abstract view that holds three independent references (a diagram model, a node and a UI model
 * element), each null until its setter runs. getName7 reads the type name through the element and
 * getType reads the element type through the node, and both return null while their source is
 * unset.
 */
package app.ui;

public abstract class DiagramElementView extends CompositeElement {
	private FinalStateSequenceDiagramType model = null;
	private FinalStateNode node = null;
	private SequenceDiagramUIModel element = null;

	public void setNode(FinalStateNode node) {
		this.node = node;
	}

	public FinalStateSequenceDiagramType getModel() {
		return model;
	}

	public FinalStateNode getNode() {
		return node;
	}

	public DiagramElementView() {
		this.element = null;
	}

	public String getName7() {
		if (this.element != null) {
			return this.element.getTypeName();
		}
		return null;
	}

	public SequenceDiagramUIModel getElement() {
		return element;
	}

	public void setElement(SequenceDiagramUIModel element) {
		this.element = element;
	}

	public String getType() {
		if (node != null) {
			return node.getElementType();
		}
		return null;
	}

	public void setModel(FinalStateSequenceDiagramType model) {
		this.model = model;
	}
}
