/*
 * Runnable that, when run, detaches the popup menu from the model's property-change listeners.
 */
package app.ui;

class PendingOpener implements Runnable {
    private final ModelElement5 model;
    private final ActivityPopupMenu parent;

    public void run(){
        model.removePropertyChangeListener(parent);
    }
    
    PendingOpener(ActivityPopupMenu parent,ModelElement5 model){
        this.parent=parent;
        this.model=model;
    }
}
