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

        // The dialog's return value is ignored. A cancel leaves the selection null, and isFile
        // excludes directories and missing paths.
        fc.showOpenDialog((Component) e.getSource());
        file = fc.getSelectedFile();
        if (file != null && file.isFile()) {
            // Each opened document is stamped with the current time.
            desc = ModelFactory2.getInstance().create(file.getPath(), "", new Date(System.currentTimeMillis()));
            owner.addItem(desc);
        }
    }

}
