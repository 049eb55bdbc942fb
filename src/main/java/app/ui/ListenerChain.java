/*
 * Keeps an ordered set of connection event handlers in a plain array and passes each add or remove
 * notification to all of them, along with the current figure as context. Every add or remove
 * builds a new array instead of editing the old one. New handlers go to the front and each fire
 * method walks the array from back to front, so handlers hear events in the order they were
 * registered. The context figure is set at construction and replaced through onEvent.
 */
package app.ui;

public class ListenerChain extends AbstractEventDispatcher implements ViewHost {
    /**
     * Passed as the second argument to every handler call; onEvent replaces it with an incoming
     * figure or clears it on null.
     */
    private Figure context4;
    /**
     * Null when empty rather than a zero-length array, and never holds the same handler twice,
     * compared by identity.
     */
    private ConnectionEventHandler[] listeners = null;

    public ListenerChain(Figure c) {
        context4 = c;
    }

    /**
     * Prepends c by copying into an array one longer: with [A, B], adding C gives [C, A, B]. Null
     * and already present handlers are ignored.
     */
    public void addListener(ConnectionEventHandler c) {
        if ((c != null) && (!containsListener(c))) {
            if (listeners == null) {
                listeners = new ConnectionEventHandler[1];
                listeners[0] = c;
            } else {
                ConnectionEventHandler[] temp = listeners;
                listeners = new ConnectionEventHandler[listeners.length + 1];
                listeners[0] = c;

                for (int i = 0, count = temp.length; i < count; i++) {
                    listeners[i + 1] = temp[i];
                }
            }
        }
    }

    /**
     * Compares by identity, not equals, so two equal but distinct handlers can both be registered.
     */
    private boolean containsListener(ConnectionEventHandler c) {
        if ((c == null) || (listeners == null) || (listeners.length <= 0)) {
            return false;
        }

        for (int i = 0, count = listeners.length; i < count; i++) {
            if (listeners[i] == c) {
                return true;
            }
        }

        return false;
    }

    /**
     * Returns the live array, not a copy. Because add and remove build new arrays, a handler that
     * adds or removes handlers during a fire leaves the array of the running loop unchanged.
     */
    public ConnectionEventHandler[] getListeners2() {
        if (listeners == null) {
            return new ConnectionEventHandler[0];
        }

        return listeners;
    }

    /**
     * Returns an element-by-element copy, so callers may change it without affecting registration.
     */
    public ConnectionEventHandler[] getListenerArray() {
        if (listeners == null) {
            return new ConnectionEventHandler[0];
        }

        ConnectionEventHandler[] temp = new ConnectionEventHandler[listeners.length];

        for (int i = 0, count = listeners.length; i < count; i++) {
            temp[i] = listeners[i];
        }

        return temp;
    }

    /**
     * Unlike the public getters, this one returns null when no handler is registered.
     */
    protected ConnectionEventHandler[] getListeners() {
        return listeners;
    }

    public void dispose() {
        clearListeners();
    }

    /**
     * Returns a count of all listeners set on the receiver.
     *
     * @return count
     */
    public int size() {
        if (listeners == null) {
            return 0;
        }

        return listeners.length;
    }

    public void fireLinkRemoved(PresentationBase c) {
        ConnectionEventHandler[] wiz = getListeners2();

        // Starting from the last index reaches the earliest registered handler first, since
        // addListener prepends.
        for (int i = wiz.length - 1; i >= 0; i--) {
            wiz[i].onLinkRemoved(c, context4);
        }
    }

    /**
     * Calls ConnectionEventHandler#onLabelRemoved for every ConnectionEventHandler attached to the receiver.
     */
    public void fireLabelRemoved(DefaultPresentationBase c) {
        ConnectionEventHandler[] wiz = getListeners2();

        for (int i = wiz.length - 1; i >= 0; i--) {
            wiz[i].onLabelRemoved(c, context4);
        }
    }

    /**
     * Calls the superclass first, then updates the context: a Figure replaces it, null clears it,
     * and any other element leaves it unchanged.
     */
    public void onEvent(CodeElement c) {
        super.onEvent(c);

        if (c instanceof Figure) {
            context4 = (Figure) c;
        } else if (c == null) {
            context4 = null;
        }
    }

    public void fireFigureAdded(Figure c) {
        ConnectionEventHandler[] wiz = getListeners2();

        for (int i = wiz.length - 1; i >= 0; i--) {
            wiz[i].onFigureAdded(c, context4);
        }
    }

    /**
     * @param c figure
     */
    public void fireFigureRemoved(Figure c) {
        ConnectionEventHandler[] wiz = getListeners2();

        for (int i = wiz.length - 1; i >= 0; i--) {
            wiz[i].onFigureRemoved(c, context4);
        }
    }

    public void fireMethodRemoved(CodeMethodBase c) {
        ConnectionEventHandler[] wiz = getListeners2();

        for (int i = wiz.length - 1; i >= 0; i--) {
            wiz[i].onMethodRemoved(c, context4);
        }
    }

    public void fireFieldAdded(CodeField c) {
        ConnectionEventHandler[] wiz = getListeners2();

        for (int i = wiz.length - 1; i >= 0; i--) {
            wiz[i].onFieldAdded(c, context4);
        }
    }

    public void fireFieldRemoved(CodeField c) {
        ConnectionEventHandler[] wiz = getListeners2();

        for (int i = wiz.length - 1; i >= 0; i--) {
            wiz[i].onFieldRemoved(c, context4);
        }
    }

    public void fireLinkAdded(PresentationBase c) {
        ConnectionEventHandler[] wiz = getListeners2();

        for (int i = wiz.length - 1; i >= 0; i--) {
            wiz[i].onLinkAdded(c, context4);
        }
    }

    public void fireLabelAdded(DefaultPresentationBase c) {
        ConnectionEventHandler[] wiz = getListeners2();

        for (int i = wiz.length - 1; i >= 0; i--) {
            wiz[i].onLabelAdded(c, context4);
        }
    }

    public void fireMethodAdded(CodeMethodBase c) {
        ConnectionEventHandler[] wiz = getListeners2();

        for (int i = wiz.length - 1; i >= 0; i--) {
            wiz[i].onMethodAdded(c, context4);
        }
    }

    /**
     * Copies every element except c into an array one shorter, keeping order: removing B from [C,
     * A, B] gives [C, A]. Removing the only handler sets the array to null, so size() returns 0
     * again.
     */
    public void removeListener(ConnectionEventHandler c) {
        if ((c == null) || (listeners == null)) {
            return;
        }

        if (containsListener(c)) {
            if (listeners.length == 1) {
                listeners = null;
            } else {
                ConnectionEventHandler[] temp = listeners;
                listeners = new ConnectionEventHandler[listeners.length - 1];

                int j = 0;

                for (int i = 0, count = temp.length; i < count; i++) {
                    if (c != temp[i]) {
                        listeners[j] = temp[i];
                        j++;
                    }
                }
            }
        }
    }

    /**
     * Empties the slots of the current array in place, so an array returned earlier by
     * getListeners2 or getListeners is emptied too, and then drops it.
     */
    public void clearListeners() {
        ConnectionEventHandler[] temp = listeners;

        if ((temp != null) && (temp.length > 0)) {
            for (int i = temp.length - 1; i >= 0; i--) {
                temp[i] = null;
            }
        }

        listeners = null;
    }
}
