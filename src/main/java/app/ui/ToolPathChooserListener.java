/*
 * Each action opens a new JFileChooser over the frame. On approval it replaces the tree's root
 * with the opened project and clears the text area.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;

import javax.swing.JFileChooser;

/**
 * File > Open of the project analyzer: the chosen project file is opened by its extension and
 * becomes the root of the tree.
 */
class ToolPathChooserListener implements ActionListener {

    private final ProjectAnalyzerFrame frame;

    public void actionPerformed(ActionEvent e) {
        JFileChooser chooser = new JFileChooser();
        // Cancel, closing the dialog or an error leaves the tree and the text unchanged.
        if (chooser.showOpenDialog(frame) != JFileChooser.APPROVE_OPTION) {
            return;
        }
        File file = chooser.getSelectedFile();
        frame.treeModel.setRoot(frame.project.openProjectAuto(file, null));
        // The model fires no events, so it is set again for the tree to show the new root.
        frame.tree.setModel(null);
        frame.tree.setModel(frame.treeModel);
        // Empties the text area so that nothing from the previous root stays shown.
        frame.textArea.setText(null);
    }

    ToolPathChooserListener(ProjectAnalyzerFrame frame) {
        this.frame = frame;
    }
}
