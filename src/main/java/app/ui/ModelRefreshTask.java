/*
 * Runnable that, when run, detaches the given SubsystemMenu as a property-change listener from the
 * model element.
 */
package app.ui;

class ModelRefreshTask implements Runnable {
	
	private final SubsystemMenu owner;
    private final ModelElement5 element;

    public void run() {
        element.removePropertyChangeListener(owner);
    }

    ModelRefreshTask(SubsystemMenu owner, ModelElement5 element) {
        this.owner = owner;
        this.element = element;        
    }

}
