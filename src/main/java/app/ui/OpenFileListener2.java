/*
 * Opens a file chooser at a fixed starting directory and adds a descriptor for the chosen regular
 * file to the owning list panel.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Date;

import javax.swing.JFileChooser;

class OpenFileListener2 implements ActionListener {

    private final ListPanel owner;

    OpenFileListener2(ListPanel owner) {
        this.owner = owner;
    }

    public void actionPerformed(ActionEvent e) {
        final String path = "C:/projects/";
        DocumentInfo desc;
        JFileChooser fc = new JFileChooser(path);
        File file;

        // A cancel adds nothing, even when a file was clicked first; isFile excludes directories
        // and missing paths.
        if (fc.showOpenDialog((Component) e.getSource()) != JFileChooser.APPROVE_OPTION)
            return;
        file = fc.getSelectedFile();
        if (file != null && file.isFile()) {
            // The descriptor gets the full path, an empty second argument and the current time,
            // and is appended to the panel.
            desc = ModelFactory2.getInstance().create(file.getPath(), "", new Date(System.currentTimeMillis()));
            owner.addItem(desc);
        }
    }

}
