/*
 * Runnable that, when run, detaches the given view as a property change listener from the given
 * element.
 */
package app.ui;

/**
 * Holds the listener and element so the removal can happen at a later point, for example on
 * another thread.
 */
class DelayedCall implements Runnable {

    private final MultiplicityMenu2 view;
    private final ModelElement5 element;

    public void run() {
        element.removePropertyChangeListener(view);
    }

    DelayedCall(MultiplicityMenu2 view, ModelElement5 element) {

        this.view = view;
        this.element = element;
    }

}
