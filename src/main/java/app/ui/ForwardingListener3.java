package app.ui;

/**
 * Forwards added-element notifications to the main window controller.
 */
class ForwardingListener3 implements ModelChangeListener8 {
	/**
	 * Only additions reach the controller. Removals are dropped, so the controller never hears of
	 * them through this listener.
	 */
	private final MainWindowController target;
	
	/** Does nothing; required by the interface <code>ModelChangeListener8</code>. */
	public void elementRemoved(DiagramManager manager, AbstractDiagram diagram) {
	}
	
	/** Passes the added item to the controller.
	 * 
	 * @param eventSource
	 *          the source of the event.
	 * @param addedElement
	 *          the element in question.
	 */
	public void elementAdded(DiagramManager eventSource, AbstractDiagram addedElement) {
		target.addItem(eventSource, addedElement);
	}
	
	ForwardingListener3(MainWindowController controller) {
		target = controller;
	}
}
