/*
 * Keeps an array of FlagListener objects and broadcasts boolean state changes to them, next to
 * abstract state queries and actions for subclasses. addListener and removeListener never edit the
 * array in place; they build a new one and assign it. Each fire method reads the field into a
 * local first, so a listener that registers or removes listeners during a broadcast only affects
 * later broadcasts. Null and duplicate listeners are refused, and the field is null rather than an
 * empty array when nobody is registered.
 */
package app.ui;

public abstract class AbstractListenerHost {
    /**
     * Null when empty; otherwise each registered listener appears once, newest at index 0.
     */
    private FlagListener[] listeners;

    protected void fireVisibility(boolean visible) {
        // Walking from the end reaches listeners in registration order, because addListener puts
        // the newest first; the other fire methods loop the same way.
        FlagListener[] snapshot = listeners;
        if (snapshot != null)
            for (int i = snapshot.length - 1; i >= 0; i--)
                snapshot[i].setEnabledFirst(visible);
    }

    protected void fireEnabled(boolean enabled) {
        FlagListener[] snapshot = listeners;
        if (snapshot != null)
            for (int i = snapshot.length - 1; i >= 0; i--)
                snapshot[i].enabledChanged(enabled);
    }

    public abstract boolean isValid();

    public abstract void refresh();

    public abstract void reset();

    protected void fireSelection(boolean selected) {
        FlagListener[] snapshot = listeners;
        if (snapshot != null)
            for (int i = snapshot.length - 1; i >= 0; i--)
                snapshot[i].selectionChanged(selected);
    }

    public abstract boolean isSelected();

    public abstract void clear();

    public abstract boolean isEmpty();

    protected void fireActive(boolean active) {
        FlagListener[] snapshot = listeners;
        if (snapshot != null)
            for (int i = snapshot.length - 1; i >= 0; i--)
                snapshot[i].activeChanged(active);
    }

    public abstract boolean isFocusable();

    public abstract void layout();

    public void removeListener(FlagListener listener) {
        // Leaving early for an unregistered listener guarantees exactly one match below, so the
        // array one slot shorter is filled with no gap.
        if (listener == null || !containsListener(listener))
            return;
        FlagListener[] current = listeners;
        if (current == null)
            return;
        // Removing the only listener sets the field back to null, which every fire method checks.
        if (current.length == 1)
            listeners = null;
        else {
            // Fills the new array from its end while walking the old one from its end and skipping
            // the match, keeping order: removing B from [C, B, A] gives [C, A].
            FlagListener[] remaining = new FlagListener[current.length
                    - 1];
            int next = remaining.length - 1;
            for (int k = current.length - 1; k >= 0; k--) {
                if (current[k] == listener)
                    continue;
                int pos = next;
                next = pos - 1;
                remaining[pos] = current[k];
            }
            listeners = remaining;
        }
    }

    protected void fireEditable(boolean editable) {
        FlagListener[] snapshot = listeners;
        if (snapshot != null)
            for (int i = snapshot.length - 1; i >= 0; i--)
                snapshot[i].editableChanged(editable);
    }

    public abstract boolean isEditable();

    protected void fireFocus(boolean focus) {
        FlagListener[] snapshot = listeners;
        if (snapshot != null)
            for (int i = snapshot.length - 1; i >= 0; i--)
                snapshot[i].focusChanged(focus);
    }

    public abstract boolean isActive();

    public abstract boolean isOpaque();

    public abstract void select();

    public abstract void deselect();

    public void addListener(FlagListener listener) {
        if (listener == null || containsListener(listener))
            return;
        FlagListener[] current = listeners;
        FlagListener[] remaining;
        if (current == null)
            remaining = new FlagListener[1];
        else
            remaining = new FlagListener[current.length + 1];
        // The new listener goes first and the others move one place right: adding B to [A] gives
        // [B, A].
        remaining[0] = listener;
        for (int i = remaining.length - 1; i > 0; i--)
            remaining[i] = current[i - 1];
        listeners = remaining;
    }

    public abstract void validate();

    /**
     * Matches by identity (==), not equals, so two equal but distinct listener objects can both be
     * registered.
     */
    private boolean containsListener(FlagListener listener) {
        if (listener == null)
            return false;
        FlagListener[] current = listeners;
        if (current == null)
            return false;
        for (int i = current.length - 1; i >= 0; i--)
            if (current[i] == listener)
                return true;
        return false;
    }

    public abstract void start();

    public abstract boolean isStarted();
}
