/*
 * Lets the user pick one image file for a CategoryEditorPanel's title image field, starting from
 * the field's current path or, when it is empty, from the path shared through
 * ShapePackPanel.lastDirectory.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

class FileBrowseListener2 implements ActionListener {
    private final CategoryEditorPanel owner;

    FileBrowseListener2(CategoryEditorPanel toolImageEditor) {
        owner = toolImageEditor;
    }

    public void actionPerformed(ActionEvent ae) {
        String s = owner.titleImageField.getText();
        if (s.length() == 0) {
            s = ShapePackPanel.lastDirectory.getAbsolutePath();
        }
        JFileChooser jfilechooser = new JFileChooser(s);
        jfilechooser.setFileFilter(new ImageFileFilter());
        jfilechooser.setMultiSelectionEnabled(false);
        int i = jfilechooser.showOpenDialog(SwingUtilities.getRoot(owner));
        if (i == JFileChooser.APPROVE_OPTION) {
            owner.titleImageField.setText(jfilechooser.getSelectedFile().getAbsolutePath());
            // The chosen file itself is stored, so the next browse from an empty field starts from
            // that path; cancelling changes neither the field nor the shared path.
            ShapePackPanel.lastDirectory = jfilechooser.getSelectedFile();
        }
    }
}
