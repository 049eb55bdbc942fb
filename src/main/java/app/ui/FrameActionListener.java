package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFrame;
import javax.swing.SwingUtilities;

// Opens the find dialog on the problem statement text, owned by the enclosing frame
    class FrameActionListener implements ActionListener {
      private final EditorPanel owner;
        FrameActionListener(EditorPanel owner) {
            this.owner = owner;
        }
        public void actionPerformed(ActionEvent e) {
            // The root may be null or some other window; then no dialog opens.
            Component rootComponent = SwingUtilities.getRoot(owner);
            if (rootComponent instanceof JFrame)
              owner.controller.getNodeModel().showDialog((JFrame) rootComponent);
        }
    }
