/*
 * Action base that notifies one listener, if one is set, each time execute runs.
 */
package app.ui;

/**
 * Base of the toolbar actions: keeps the listener that setTarget gives (the toolbar showing the
 * action) and tells it, on execute, that the action's state changed so it can show it again.
 */
public abstract class ObservableAction implements DiagramAction3 {

    private DiagramStateListener target;

    public void setTarget(DiagramStateListener target) {
        this.target = target;
    }

    public DiagramStateListener getTarget() {
        return target;
    }

    public void execute() {
        // Before setTarget is called, execute does nothing; a subclass that overrides execute has
        // to call this version to keep the notice.
        if (target != null) {
            target.stateChanged(this);
        }
    }
}
