/**
 * An action source with one state listener, its owner: addStateListener replaces it, null clears
 * it, and fireStateChanged tells it.
 */
public abstract class ActionBase implements ActionSource {
    /**
     * Holds a single listener for this action source; registering again drops the earlier one, and
     * firing with none registered does nothing.
     */
    private StateChangeListener owner;

    public void addStateListener(StateChangeListener l) {
        owner = l;
    }

    public void fireStateChanged() {
        if (owner != null)
            owner.stateChanged(this);
    }
}
