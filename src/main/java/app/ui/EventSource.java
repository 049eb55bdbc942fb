package app.ui;

public class EventSource extends ColorSetting implements DiagramChangeListener {
	private ElementVisitor2 listener;

	public void setVisitor(ElementVisitor2 listener) {
		this.listener = listener;
	}

	/**
	 * Does nothing until a listener is set through setVisitor. This object is passed to the
	 * visitor as the second argument.
	 */
	public void onElementAdded(RenderTarget parent) {
		if(listener != null)
			listener.visit(parent, this);
	}
}
