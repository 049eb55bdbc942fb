/*
 * On any notification from the observed object, refreshes every frame of the desktop. The
 * notification argument is ignored.
 */
package app.ui;

import java.util.Observable;
import java.util.Observer;

class RefreshObserver2 implements Observer {
    public void update(Observable observable, Object arg) {
        owner.refreshAllFrames();
    }
    private final DiagramDesktop owner;
    RefreshObserver2(DiagramDesktop owner) {
        this.owner = owner;
    }
}
