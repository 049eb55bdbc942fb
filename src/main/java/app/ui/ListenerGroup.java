/*
 * Keeps an array of message listeners for an owning composite node and passes send, reply, create
 * and destroy events to each one, along with the owner. Listeners are compared by reference and
 * never added twice. A new listener goes at index 0 of a fresh array, and every fire method walks
 * from the last index down, so listeners are called in the order they were added. onEvent can
 * replace or clear the owner.
 */
package app.ui;

public class ListenerGroup extends AbstractEventDispatcher {
    private CompositeNode2 owner;

    private MessageEventListener[] listeners = null;

    public void clearListeners() {
        // Nulls each slot of the current array in place before dropping the reference.
        if (listeners != null && listeners.length > 0) {
            for (int i = listeners.length - 1; i >= 0; i--) {
                listeners[i] = null;
            } // for i = listeners.length to 0
        } // if listeners != null

        this.listeners = null;
    }

    public void dispose() {
        clearListeners();
    } // dispose

    public void addListener(MessageEventListener c) {
        // Null listeners and listeners already registered (the same reference) are ignored.
        if (c != null && !hasListener(c)) {
            if (this.listeners == null) {
                this.listeners = new MessageEventListener[1];
                this.listeners[0] = c;
            } else {
                MessageEventListener[] temp = this.listeners;
                this.listeners = new MessageEventListener[temp.length + 1];
                this.listeners[0] = c;
                for (int i = 0, isize = temp.length; i < isize; i++) {
                    this.listeners[i + 1] = temp[i];
                }
            }
        }
    }

    public void fireReply(CompositeNode2 node) {
        // add and remove always build a new array rather than editing this one, so a listener
        // added or removed during dispatch does not change the array being walked.
        MessageEventListener[] listeners = listenersOrEmpty();
        for (int i = listeners.length - 1; i >= 0; i--) {
            listeners[i].onReply(node, owner);
        }
    }

    public void fireSend(Figure node) {
        MessageEventListener[] listeners = listenersOrEmpty();
        for (int i = listeners.length - 1; i >= 0; i--) {
            listeners[i].onSend(node, owner);
        }
    }

    public void fireDestroy(CompositeNode2 child) {
        MessageEventListener[] listeners = listenersOrEmpty();
        for (int i = listeners.length - 1; i >= 0; i--) {
            listeners[i].onDestroy(child, owner);
        }
    }

    private boolean hasListener(MessageEventListener c) {
        if (c == null || listeners == null || listeners.length <= 0) {
            return false;
        }

        for (int i = 0, isize = listeners.length; i < isize; i++) {
            if (listeners[i] == c) {
                return true;
            }
        } // each listener

        return false;
    }

    public ListenerGroup(CompositeNode2 node) {
        this.owner = node;
    }

    public void onEvent(CodeElement event) {
        super.onEvent(event);
        // A CompositeNode2 event becomes the new owner and a null event clears it; any other event
        // keeps the current owner.
        if (event instanceof CompositeNode2)
            this.owner = (CompositeNode2) event;
        else if (event == null)
            this.owner = null;
    }

    public void fireCreate(Figure child) {
        MessageEventListener[] listeners = listenersOrEmpty();
        for (int i = listeners.length - 1; i >= 0; i--) {
            listeners[i].onCreate(child, owner);
        }
    }

    protected MessageEventListener[] getListeners() {
        // Returns the internal array itself, or null when there are no listeners, unlike
        // listenersOrEmpty.
        return this.listeners;
    }

    public void removeListener(MessageEventListener c) {
        if (c == null || listeners == null || !hasListener(c)) {
            return;
        }

        if (listeners.length == 1) {
            this.listeners = null;
        } else {
            MessageEventListener[] temp = this.listeners;
            this.listeners = new MessageEventListener[temp.length - 1];
            // Copies every element except c into an array one shorter, keeping order; hasListener
            // has already confirmed c is present, and duplicates are never stored, so exactly one
            // slot is dropped.
            for (int i = 0, isize = temp.length, j = 0; i < isize; i++) {
                if (c != temp[i]) {
                    this.listeners[j] = temp[i];
                    j++;
                }

            }
        }
    }

    public MessageEventListener[] listenersOrEmpty() {
        if (this.listeners == null) {
            // A fresh empty array instead of null lets the fire loops run without a null check.
            return new MessageEventListener[0];
        }

        return this.listeners;
    }

    public int listenerCount() {
        if (this.listeners == null) {
            return 0;
        }

        return this.listeners.length;
    }

}
