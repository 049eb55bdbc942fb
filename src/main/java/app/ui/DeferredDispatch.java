/*
 * Runnable that detaches target as a property change listener from dispatcher when run, so the
 * removal can be queued for later.
 */
package app.ui;

class DeferredDispatch implements Runnable {

    private final ModelElement5 dispatcher;
    private final PopupAwareFigure target;

    public void run() {
        dispatcher.removePropertyChangeListener(target);
    }

    DeferredDispatch(final PopupAwareFigure target, final ModelElement5 dispatcher) {
        super();
        this.target = target;
        this.dispatcher = dispatcher;
    }
}
