/*
 * When run, removes the popup menu from the handler's property-change listeners.
 */
package app.ui;

class DispatchTask implements Runnable {
	private final ModelElement5 handler;
    private final ActorPopupMenu argument;
	public void run() {
		handler.removePropertyChangeListener(argument);
	}
	DispatchTask(ActorPopupMenu action, ModelElement5 handler) {
		this.argument = action;
		this.handler = handler;
	}
}
