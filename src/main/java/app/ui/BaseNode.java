/*
 * Abstract panel whose subclasses must supply three lifecycle callbacks; the class calls none of
 * them itself.
 */
package app.ui;

import javax.swing.JPanel;

/**
 * A panel of the main window's content area, with the hooks called when it is built, hidden and
 * closed (DiagramHooks gives them empty bodies).
 */
public abstract class BaseNode extends JPanel {

    public abstract void onInit();

    public abstract void onHide();

    public abstract void onClose();
}
