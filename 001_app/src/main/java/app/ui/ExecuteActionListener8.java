package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ExecuteActionListener8 implements ActionListener {
        public void actionPerformed(ActionEvent evt) {
	    
            // Cascades all frames of the owner's frame; the event itself is ignored.
            owner.getFrame().tileFramesCascade();
	}
        private final ProjectToolBar owner;
        ExecuteActionListener8(ProjectToolBar outer) {
            owner = outer;            
        }
    }
