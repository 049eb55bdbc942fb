package app.ui;

class ApplyRunnable implements Runnable {
	private final MultiplicityMenu element;
	/**
	 * Each run removes the menu as property listener of the node; both are fixed at construction.
	 */
	public void run()
	{this.node.removePropertyChangeListener(element);	}
	private final app.ui.ModelElement5 node;
	ApplyRunnable(MultiplicityMenu element, app.ui.ModelElement5 node)  
	{
		this.element = element;
		this.node = node;
	}
}
