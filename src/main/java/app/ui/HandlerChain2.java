/*
 * Keeps an array of listeners for one container and forwards each kind of change to all of them.
 * Add and remove replace the array instead of editing it in place, and each fire method loops over
 * the array it read at the start. A listener that adds or removes during dispatch therefore does
 * not disturb the loop in progress. Listeners are notified oldest first, because add puts the
 * newest at index 0 and the fire loops run from the last index down.
 */
package app.ui;

import java.awt.Rectangle;

public class HandlerChain2 {
    /**
     * The container passed as the source argument of every notification.
     */
    private ElementContainer3 owner = null;
    /**
     * Null until the first add, and null again after the last listener is removed.
     */
    private ModelChangeListener12[] handlers = null;

    public void fireAdded(ElementContainer3 container) {
        ModelChangeListener12[] listeners = this.handlers;
        if ((listeners != null)
                && (listeners.length > 0)) {
            // Runs from the highest index down, so the earliest-added listener is called first.
            for (int i = listeners.length - 1; i >= 0; i--) {
                listeners[i].connectionAdded(this.owner,
                        container);
            }
        }
    }

    private int indexOf(ModelChangeListener12 listener) {
        ModelChangeListener12[] listeners = this.handlers;
        if ((listeners != null)
                && (listeners.length > 0)) {
            // Compares by identity, so two equal but distinct listener objects both count as
            // separate entries.
            for (int i = listeners.length - 1; i >= 0; i--) {
                if (listeners[i] == listener) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Reads the array directly, so at least one listener must be registered; with none the field
     * is null.
     */
    public int size() {
        return this.handlers.length;
    }

    public void fireRemoved(ElementContainer3 container) {
        ModelChangeListener12[] listeners = this.handlers;
        if ((listeners != null)
                && (listeners.length > 0)) {
            for (int i = listeners.length - 1; i >= 0; i--) {
                listeners[i].connectionRemoved(this.owner,
                        container);
            }
        }
    }

    /**
     * Forwards to indexChanged with the given value; the container argument is not passed on.
     */
    public void fireMoved(ElementContainer3 container, int value) {
        ModelChangeListener12[] listeners = this.handlers;
        if ((listeners != null)
                && (listeners.length > 0)) {
            for (int i = listeners.length - 1; i >= 0; i--) {
                listeners[i].indexChanged(this.owner,
                        value);
            }
        }
    }

    /**
     * Null listeners and listeners already registered are ignored.
     */
    public void add(ModelChangeListener12 listener) {
        if ((listener != null) && (!contains(listener))) {
            ModelChangeListener12[] current = this.handlers;
            ModelChangeListener12[] listeners = null;
            if (current == null) {
                listeners = new ModelChangeListener12[1];
            } else {
                // new listener goes first, existing ones shift by one
                listeners = new ModelChangeListener12[current.length + 1];
                for (int i = current.length - 1; i >= 0; i--) {
                    listeners[(i + 1)] = current[i];
                }
            }
            listeners[0] = listener;

            this.handlers = listeners;
        }
    }

    private boolean contains(ModelChangeListener12 listener) {
        boolean found = false;
        if (indexOf(listener) != -1) {
            found = true;
        }
        return found;
    }

    /**
     * Forwards to positionChanged, again without passing on the container argument.
     */
    public void fireResized(ElementContainer3 container, int value) {
        ModelChangeListener12[] listeners = this.handlers;
        if ((listeners != null)
                && (listeners.length > 0)) {
            for (int i = listeners.length - 1; i >= 0; i--) {
                listeners[i].positionChanged(this.owner,
                        value);
            }
        }
    }

    public void fireChanged(GridView gridView) {
        ModelChangeListener12[] listeners = this.handlers;
        if ((listeners != null)
                && (listeners.length > 0)) {
            for (int i = listeners.length - 1; i >= 0; i--) {
                listeners[i].kindChanged(this.owner,
                        gridView);
            }
        }
    }

    public HandlerChain2(ElementContainer3 container) {
        this.handlers = null;

        this.owner = container;
    }

    public void fireBoundsChanged(Rectangle bounds) {
        ModelChangeListener12[] listeners = this.handlers;
        if ((listeners != null)
                && (listeners.length > 0)) {
            for (int i = listeners.length - 1; i >= 0; i--) {
                listeners[i].boundsChanged(this.owner,
                        bounds);
            }
        }
    }

    /**
     * Copies the array without the removed slot. Removing B from [A, B, C] (index 1): the first
     * loop sets remaining[1] = C, the second sets remaining[0] = A, giving [A, C]. Removing the
     * only listener leaves handlers null.
     */
    public void remove(ModelChangeListener12 listener) {
        int index = indexOf(listener);
        if ((listener != null) && (index != -1)) {
            ModelChangeListener12[] listeners = this.handlers;
            if (listeners != null) {
                ModelChangeListener12[] remaining = null;
                int length = listeners.length;
                if (length - 1 > 0) {
                    remaining = new ModelChangeListener12[length - 1];

                    int start = index + 1;
                    for (int k = length - 1; k >= start; k--) {
                        remaining[(k - 1)] = listeners[k];
                    }
                    start = index - 1;
                    for (int k = start; k >= 0; k--) {
                        remaining[k] = listeners[k];
                    }
                }
                this.handlers = remaining;
            }
        }
    }

    /**
     * Same precondition as size: index must lie within the current array.
     */
    public ModelChangeListener12 get(int index) {
        return this.handlers[index];
    }
}
