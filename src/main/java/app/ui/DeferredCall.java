/*
 * A Runnable that, when run, removes the context menu handler as a property change listener from
 * the stored element.
 */
package app.ui;

class DeferredCall implements Runnable {
	private final ContextMenu handler;
	private final ModelElement5 node;

	public void run() {
		node.removePropertyChangeListener(handler);
	}

	DeferredCall(ContextMenu handler, ModelElement5 node) {
		this.handler = handler;
		this.node = node;
	}

}
