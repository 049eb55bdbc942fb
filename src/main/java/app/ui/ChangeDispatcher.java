/*
 * Relays diagram events to the listeners held by the inherited EventListenerSet. It casts each
 * entry returned by getListeners() to DiagramEventListener and calls the matching moved, deleted,
 * selected, created or renamed method. Each relay method walks that array from its last element
 * down to index 0. The copy constructor adds all of another dispatcher's listeners to this one's
 * listeners collection.
 */
package app.ui;

/**
 * Forwards diagram events to the registered DiagramEventListener instances
 */
public class ChangeDispatcher extends EventListenerSet {

    public ChangeDispatcher() {
    }

    public void moved(PositionedEvent e) {
        Object[] list = getListeners();
        // Runs from the highest index to 0, so with three listeners the one at index 2 is called
        // first.
        for (int i = list.length - 1; i >= 0; i--) {
            ((DiagramEventListener) list[i]).moved(e);
        }
    }

    public void deleted(PositionedEvent e) {
        Object[] list = getListeners();
        for (int i = list.length - 1; i >= 0; i--) {
            ((DiagramEventListener) list[i]).deleted(e);
        }
    }

    public void selected(PositionedEvent e) {
        Object[] list = getListeners();
        for (int i = list.length - 1; i >= 0; i--) {
            ((DiagramEventListener) list[i]).selected(e);
        }
    }

    public ChangeDispatcher(ChangeDispatcher cd) {
        super();
        listeners.addAll(cd.listeners);
    }

    public void created(PositionedEvent e) {
        Object[] list = getListeners();
        for (int i = list.length - 1; i >= 0; i--) {
            ((DiagramEventListener) list[i]).created(e);
        }
    }

    public void renamed(PositionedEvent e) {
        Object[] list = getListeners();
        for (int i = list.length - 1; i >= 0; i--) {
            ((DiagramEventListener) list[i]).renamed(e);
        }
    }
}
