/*
 * Listens for a toolbar action and has the owning toolbar's frame save the current project.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener8 implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
	    
            // Save Project button; the event itself is ignored.
            owner.getFrame().saveProject();
	}
        private final ProjectToolBar owner;
        /**
         * The owner must not be null, because actionPerformed calls it without a check.
         */
        ExecuteActionListener8(ProjectToolBar outer) {
            owner = outer;            
        }
    }
