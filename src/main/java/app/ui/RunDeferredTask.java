/*
 * When run, removes the popup menu as a property change listener from the model element.
 */
package app.ui;

class RunDeferredTask implements java.lang.Runnable{
	public void run(){
		element.removePropertyChangeListener(popup);
	}

    private final AsyncPopupMenu popup;
    private final ModelElement5 element;
    RunDeferredTask(AsyncPopupMenu popup, 
        ModelElement5 element){
        this.popup = popup;
        this.element = element;
    }
}
