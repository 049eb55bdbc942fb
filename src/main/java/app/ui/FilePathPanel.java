/*
 * Pairs a path text field with a "..." browse button. The path is read and written only through
 * the field's text, and the button's clicks go to a listener built with this panel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FilePathPanel extends JPanel {
    JFileChooser chooser;
    JTextField pathField;
    JButton browseButton;

    public FilePathPanel() {
        super();
        setLayout(new BorderLayout());
        pathField = new JTextField();
        browseButton = new JButton("...");
        chooser = new JFileChooser();
        // The listener is given this panel, and the chooser and field are package-private, so it
        // can reach both.
        browseButton.addActionListener(new BrowseFileListener2(this));
        add(pathField, BorderLayout.CENTER);
        add(browseButton, BorderLayout.EAST);
    }

    public void setPath(String path) {
        pathField.setText(path);
    }

    /**
     * Forwards the flag to each child so the field and the browse button enable and disable
     * together.
     */
    public void setEnabled(boolean enabled) {
        for (int i = 0; i < getComponentCount(); i++) {
            Component component = getComponent(i);
            component.setEnabled(enabled);
        }
    }

    /**
     * Returns the field's text as typed, which is an empty string when nothing was entered.
     */
    public String getPath() {
        return pathField.getText();
    }
}
