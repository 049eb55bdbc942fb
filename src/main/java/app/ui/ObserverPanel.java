/*
 * Abstract component in a border layout that keeps an array of selection handlers and calls each
 * one with itself whenever the panel becomes active. The array is replaced on every add or remove
 * rather than edited, so a notification pass running over the old array is not disturbed by
 * listener changes. Subclasses supply the content through createContent and refreshContent.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JComponent;

public abstract class ObserverPanel extends JComponent {

    public ObserverPanel() {
        listeners = new SelectionHandler[0];
        setLayout(new BorderLayout());
    }

    private boolean hasListener(SelectionHandler selectionhandler) {
        // Searches by identity from the end of the array; null is never reported as present.
        boolean found = false;
        if (selectionhandler != null) {
            for (int i = listeners.length - 1; !found && i >= 0; i--) {
                if (listeners[i] == selectionhandler) {
                    found = true;
                }
            }

        }
        return found;
    }

    public abstract JComponent createContent();

    public abstract void refreshContent();

    private void notifyListeners() {
        if (listeners.length > 0) {
            SelectionHandler aselectionlistener[] = listeners;
            for (int i = aselectionlistener.length - 1; i >= 0; i--) {
                try {
                    // Handlers run from last to first, which is oldest to newest because
                    // addListener puts new ones at index 0; a failing handler is logged and the
                    // rest still run.
                    aselectionlistener[i].handleSelection(this);
                } catch (Throwable throwable) {
                    Log.logStackTraceDebug(throwable);
                }
            }

        }
    }

    public void removeListener(SelectionHandler selectionlistener) {
        if (selectionlistener != null && hasListener(selectionlistener)) {
            SelectionHandler aselectionlistener[] = listeners;
            // The listener is present exactly once, because addListener refuses duplicates, so the
            // new array is one shorter. It is filled backward from its last slot, which keeps the
            // other listeners in order.
            SelectionHandler aselectionlistener1[] = new SelectionHandler[aselectionlistener.length - 1];
            int i = 0;
            int j = aselectionlistener1.length - 1;
            for (i = aselectionlistener.length - 1; i >= 0; i--) {
                if (aselectionlistener[i] != selectionlistener) {
                    aselectionlistener1[j--] = aselectionlistener[i];
                }
            }

            listeners = aselectionlistener1;
            aselectionlistener1 = null;
        }
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean value) {
        // Only a change from inactive to active notifies; setting the same value or deactivating
        // does not.
        if (value != active) {
            active = value;
            if (active) {
                notifyListeners();
            }
        }
    }

    public void addListener(SelectionHandler selectionlistener) {
        if (selectionlistener != null && !hasListener(selectionlistener)) {
            SelectionHandler aselectionlistener[] = listeners;
            // The new handler goes to index 0 and the existing ones shift up by one; for example,
            // [A, B] plus C gives [C, A, B].
            SelectionHandler aselectionlistener1[] = new SelectionHandler[aselectionlistener.length + 1];
            int i = 0;
            for (int j = 0; j < aselectionlistener1.length; j++) {
                if (j == i) {
                    aselectionlistener1[j] = selectionlistener;
                } else {
                    aselectionlistener1[j] = aselectionlistener[j - 1];
                }
            }

            listeners = aselectionlistener1;
            aselectionlistener1 = null;
        }
    }

    private SelectionHandler listeners[];
    private boolean active;
}
