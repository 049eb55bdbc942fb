/*
 * Parses each event's action command as an integer and passes it to setAllClassesMode on the
 * owning menu; a non-numeric command throws NumberFormatException.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SequenceMessageListener implements ActionListener {    
        private final ClassPopupMenu owner;
        
        SequenceMessageListener(ClassPopupMenu menu) {
            owner = menu;
        }

        public void actionPerformed(ActionEvent e) {
            String text = e.getActionCommand();
            int level = Integer.parseInt(text);
            owner.setAllClassesMode(level);
        }   
    }
