/*
 * Resets the WebBrowserPanel owner's status only when the changed property is named "page"; all
 * other property changes are ignored.
 */
package app.ui;

import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;

class PageChangeListener implements PropertyChangeListener {

    private final WebBrowserPanel owner;

    public void propertyChange(PropertyChangeEvent propertyChangeEvent0) {
        if ("page".equals(propertyChangeEvent0.getPropertyName())) {
            this.owner.resetStatus();
        }
    }

    PageChangeListener(WebBrowserPanel _owner) {
        this.owner = _owner;
    }
}
