/*
 * Calls the page margin editor's hideHandles whenever the watched component is hidden; other
 * component events keep the adapter's empty behaviour.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class HiddenListener extends ComponentAdapter {
    private final PageMarginEditor owner;

    public void componentHidden(ComponentEvent componentEvent) {
        this.owner.hideHandles();
    }

    HiddenListener(PageMarginEditor owner) {
        this.owner = owner;
    }
}
