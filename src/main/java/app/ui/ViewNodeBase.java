/*
 * Gives every content-area view four lifecycle hooks with empty bodies, so a subclass overrides
 * only the hooks it needs and inherits no-ops for the rest.
 */
package app.ui;

import javax.swing.JPanel;

/**
 * Panel base of the views shown in the main window's content area.
 */
public abstract class ViewNodeBase extends JPanel {

    /** Called before the view is shown as the main window's card; builds its content. */
    public void initContent() {
    }

    /** Called once the view is shown. */
    public void refresh() {
    }

    public void activate() {
    }

    public void deactivate() {
    }
}
