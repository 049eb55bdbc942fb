/*
 * Background context menu for a diagram canvas with one translated "Grid Color..." item. That
 * item's action gets the menu itself, from which it can reach the canvas.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.JPopupMenu;

/**
 * The context menu of a diagram canvas's background. The canvas builds it by reflection from its
 * popup class name, with itself as the only constructor argument.
 */
public class PopupDialog extends JPopupMenu {

    /**
     * Package-private and final, so same-package actions such as ForegroundColorAction can read
     * the canvas through the menu.
     */
    final DiagramCanvas6 canvas;

    public PopupDialog(DiagramCanvas6 canvas) {
        this.canvas = canvas;
        JMenuItem gridColor = new JMenuItem(LanguageManager.getInstance().translate("Grid Color..."));
        // The menu is passed, not the canvas, so the action finds the canvas through this field.
        gridColor.addActionListener(new ForegroundColorAction(this));
        add(gridColor);
    }
}
