/*
 * Observer that answers every notification, whatever its source or argument, by having the
 * controller reapply its look and feel.
 */
package app.ui;

import java.util.Observable;
import java.util.Observer;

class ModelObserver implements Observer {
    private final MainController model;

    ModelObserver(MainController model) {
        this.model = model;
    }

    public void update(Observable observable, Object arg) {
        model.applyLookAndFeel();
    }
}
