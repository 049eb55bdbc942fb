/*
 * Adds five operations to Tag; implementors supply all of the behaviour, since there are no
 * constants or defaults here.
 */
package app.ui;

import javax.swing.JMenu;

/**
 * Host of the recent files menu: adds its own items to the menu, tells whether there is a previous
 * or next file, and moves to it.
 */
public interface ToolMenuProvider extends Tag {

    void addMenuItems(JMenu menu);

    boolean canUndo();

    boolean canRedo();

    void handleAction();

    void execute();
}
