package app.ui;

import java.util.Observable;
import java.util.Observer;

/**
 * Any notification makes the owner run initLocale. The source and argument are not used.
 */
class RefreshObserver implements Observer {

    /* (non-Javadoc)
	 * @see java.util.Observer#update(java.util.Observable, java.lang.Object)
	 */
    public void update(Observable o, Object arg) {
        owner.initLocale();
    }

    /**
	 * Reference back to the owner/creator of this observer.
	 */
    private final MainController owner;

    RefreshObserver(MainController owner) {
        this.owner = owner;
    }
}
