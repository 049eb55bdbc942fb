/*
 * Runnable that, when run, shows the popup menu directly below the cell editor, aligned with its
 * left edge.
 */
package app.ui;

import javax.swing.JPopupMenu;

class PopupShower implements Runnable {
    private final PopupCellEditor editor;
    private final JPopupMenu menu;
    
   
    public void run() {
        menu.show(editor, 0, editor.getHeight());
    }
   

    PopupShower(PopupCellEditor cellEditor, JPopupMenu popupMenu) {        
        editor = cellEditor;

        menu = popupMenu;
    }
}
