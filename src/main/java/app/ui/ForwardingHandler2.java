/*
 * Passes each added diagram element to the current visitor, with itself as second argument; does
 * nothing while no visitor is set.
 */
package app.ui;

public class ForwardingHandler2 extends ColoredItem implements
		DiagramChangeListener {
	private ElementVisitor2 listener;

	public void setVisitor(ElementVisitor2 visitor) {
		this.listener = visitor;
	}

	public void onElementAdded(RenderTarget target) {
		if (listener != null)
			listener.visit(target, this);
	}
}
