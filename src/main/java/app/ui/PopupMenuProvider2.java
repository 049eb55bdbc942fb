/*
 * Implemented by objects that build a JPopupMenu on request.
 */
package app.ui;

import javax.swing.JPopupMenu;

public interface PopupMenuProvider2 {
    public JPopupMenu createPopupMenu();
}
