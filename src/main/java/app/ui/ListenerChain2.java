/*
 * Listener registry and notifier for element changes within a code method, which also keeps the
 * method the events refer to. The listener array is never grown or shrunk in place: add and remove
 * build a new array, so a caller that already holds the old array keeps a fixed snapshot. The
 * array is null when it has no listeners. onEvent updates the method context that every notify
 * method passes on to each listener.
 */
package app.ui;

public class ListenerChain2 extends AbstractEventDispatcher {

    /**
     * Method passed to every listener callback; set by the constructor and updated by onEvent.
     */
    private CodeMethodBase context7;
    /**
     * Null instead of an empty array when nothing is registered; each reader below checks for
     * that.
     */
    private ElementChangeListener3[] listeners = null;

    public ListenerChain2(CodeMethodBase context7) {
        super();
        this.listeners = null;
        this.context7 = context7;
    }

    public void onEvent(CodeElement model) {
        super.onEvent(model);
        // Any CodeMethodBase replaces the context, and null clears it, but any other element
        // leaves the current context unchanged.
        if (model instanceof CodeMethodBase) {
            context7 = (CodeMethodBase) model;
        } else {
            if (model == null) {
                context7 = null;
            }
        }
    }

    /**
     * Compares by identity (==), not equals, so two equal but separate listener objects count as
     * different.
     */
    private boolean containsListener(ElementChangeListener3 listener) {
        if (listener != null) {

            if (listeners != null && listeners.length > 0) {
                int length = listeners.length;
                for (int i = 0; i < length; i++) {
                    if (listeners[i] == listener) {
                        return true;
                    }
                }
                return false;
            } else {
                return false;
            }
        } else {
            return false;
        }
    }

    public void removeListener(ElementChangeListener3 listener) {
        if (listener != null) {
            if (this.listeners != null) {
                // Because addListener rejects duplicates, exactly one slot matches, so the new
                // array one shorter is filled exactly; for example, removing B from [C, B, A]
                // gives [C, A].
                if (containsListener(listener)) {
                    // Removing the last listener goes back to null rather than an empty array.
                    if (this.listeners.length == 1) {
                        this.listeners = null;
                    } else {
                        ElementChangeListener3[] oldListeners = this.listeners;
                        this.listeners = new ElementChangeListener3[oldListeners.length - 1];
                        int length = oldListeners.length;
                        int j = 0;
                        for (int i = 0; i < length; i++) {
                            if (listener != oldListeners[i]) {
                                this.listeners[j++] = oldListeners[i];
                            }
                        }
                    }
                }
            }
        }
    }

    public void addListener(ElementChangeListener3 listener) {
        if (listener != null) {
            // Adding a listener that is already registered, or null, does nothing.
            if (!containsListener(listener)) {
                if (listeners == null) {
                    listeners = new ElementChangeListener3[1];
                    listeners[0] = listener;
                } else {
                    ElementChangeListener3[] oldListeners = this.listeners;
                    listeners = new ElementChangeListener3[oldListeners.length + 1];
                    // Each new listener goes to index 0 and older ones shift right; for example,
                    // adding A then B gives [B, A].
                    listeners[0] = listener;
                    int length = oldListeners.length;
                    for (int i = 0; i < length; i++) {
                        listeners[i + 1] = oldListeners[i];
                    }
                }
            }
        }
    }

    /**
     * Returns the internal array itself rather than a copy, or a new empty array when there are
     * none.
     */
    public ElementChangeListener3[] getListeners4() {
        if (this.listeners == null) {
            return new ElementChangeListener3[0];
        } else {
            return listeners;
        }
    }

    /**
     * Unlike the public getters, this can return null.
     */
    protected ElementChangeListener[] getListeners() {
        return listeners;
    }

    /**
     * Returns a fresh copy, so a caller may change it without affecting the registry.
     */
    public ElementChangeListener[] getListenerArray() {
        if (this.listeners == null) {
            return new ElementChangeListener[0];
        } else {
            ElementChangeListener[] list = new ElementChangeListener[listeners.length];
            int length = listeners.length;
            for (int i = 0; i < length; i++) {
                list[i] = listeners[i];
            }
            return list;
        }
    }

    public void dispose() {
        clearListeners();
    }

    public void clearListeners() {
        // The old array's slots are nulled in place, so an array that an earlier getListeners4
        // call handed out is emptied too.
        ElementChangeListener3[] oldListeners = this.listeners;

        if (oldListeners != null) {
            if (oldListeners.length > 0) {
                for (int j = oldListeners.length - 1; j >= 0; j--) {
                    oldListeners[j] = null;
                }
            }
        }

        this.listeners = null;
    }

    /**
     * Iterates from the last index down. Since add inserts at 0, the earliest registered listener
     * is called first.
     */
    public void notifyElementMoved(AbstractParameter parameter, int index) {
        ElementChangeListener3[] list = getListeners4();
        for (int i = list.length - 1; i >= 0; i--) {
            list[i].elementMoved(parameter, context7, index);
        }
    }

    /**
     * Calls elementResized, in the same oldest-first order.
     */
    public void notifyElementResized(AbstractParameter parameter, int index) {
        ElementChangeListener3[] list = getListeners4();
        for (int i = list.length - 1; i >= 0; i--) {
            list[i].elementResized(parameter, context7, index);
        }
    }

    /**
     * Listeners are called in the same oldest-first order as the other notify methods.
     */
    public void notifyElementConnected(ElementLocator loc1, ElementLocator loc2) {
        ElementChangeListener3[] list = getListeners4();
        for (int i = list.length - 1; i >= 0; i--) {
            list[i].elementConnected(loc1, loc2, context7);
        }
    }

    public void notifyElementCreated(AbstractParameter parameter) {
        ElementChangeListener3[] list = getListeners4();
        for (int i = list.length - 1; i >= 0; i--) {
            list[i].elementCreated(parameter, context7);
        }
    }

    /**
     * Counts registered listeners, giving 0 for the null array.
     */
    public int size() {
        if (this.listeners == null) {
            return 0;
        } else {
            return listeners.length;
        }
    }
}
