package app.ui;

public class EventForwarder2 extends ZoomSettings implements DiagramChangeListener {
	
	private ElementVisitor2 dispatcher;
	
	public void setVisitor(ElementVisitor2 visitor2) {
		dispatcher = visitor2;
	}

	/**
	 * Forwards only after setVisitor has stored a visitor; before that the event is ignored.
	 */
	public void onElementAdded(RenderTarget target) {
		if (dispatcher != null) {
			dispatcher.visit(target, this);
		}
	}
	
}
