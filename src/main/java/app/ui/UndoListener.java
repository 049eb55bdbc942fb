/*
 * On any action, sets the owning menu's all-classes level to the fixed value 10, ignoring the
 * event itself.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class UndoListener implements ActionListener {    
    private final ClassPopupMenu owner;
    
    UndoListener(ClassPopupMenu menu) {
        owner = menu;
    }

    public void actionPerformed(ActionEvent e) {
        owner.setAllClassesLevel(10);
    }   
}
