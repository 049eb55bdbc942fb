package app.ui;

import javax.swing.Action;

/**
 * A tool button that offers several actions: ActionHandler11 shows them in a popup menu when the
 * button is held down, and tells the button while that menu is open.
 */
public interface ActionHolder {

    void setActions(Action[] actions);

    void setMenuOpen(boolean open);
}
