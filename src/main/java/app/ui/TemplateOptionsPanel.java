/*
 * A path field, a browse button and a message line, where the mode picks the chooser listener, the
 * title returned by getLabel and the validation rule. validateImportFile keeps fileValid and the
 * message in step with the field. The field also gets key and focus listeners that hold this
 * panel, and callers read the outcome through isFileValid and getFile.
 */
package app.ui;

import java.awt.BorderLayout;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * The file part of the user preference export/import dialog (UserPreferencePanel): a path field
 * with a browse button. Mode 0 exports (the button opens a save chooser); any other mode imports
 * (an open chooser), and the typed import path is checked as it changes.
 */
public class TemplateOptionsPanel extends JPanel {
    private final int mode;

    /**
     * Package-private, so the browse and field listeners in the package can read or set the path.
     */
    JTextField templateNameField = new JTextField();

    private final JLabel messageLabel = new JLabel(" ");

    /**
     * The result of the last validateImportFile call; it goes stale if the text changes without a
     * new check.
     */
    private boolean fileValid;

    public TemplateOptionsPanel(int mode) {
        this.mode = mode;
        JButton browseButton = new JButton("...");
        if (mode == 0)
            browseButton.addActionListener(new BrowseFileListener(this));
        else
            browseButton.addActionListener(new OpenFileAction2(this));
        templateNameField.addKeyListener(new PanelKeyHandler(this));
        templateNameField.addFocusListener(new FocusLostListener3(this));
        JLabel fileLabel = new JLabel(LanguageManager.getInstance().translate("File: "));
        fileLabel.setLabelFor(templateNameField);
        setLayout(new BorderLayout());
        add(fileLabel, BorderLayout.WEST);
        add(templateNameField, BorderLayout.CENTER);
        add(browseButton, BorderLayout.EAST);
        add(messageLabel, BorderLayout.SOUTH);
        // Validates the field while it is still empty, so a new panel starts with fileValid false
        // and a blank message.
        validateImportFile();
    }

    public String getLabel() {
        return LanguageManager.getInstance().translate(mode == 0 ? "Export User Preference" : "Import User Preference");
    }

    /**
     * An export takes any non-blank path; an import needs an existing file. A bad import path is
     * reported under the field.
     */
    void validateImportFile() {
        String path = templateNameField.getText().trim();
        // Example: in mode 0 the text " a.txt " trims to a.txt and is valid. In mode 1 it is valid
        // only if that file exists. An all-blank path is invalid in both modes.
        fileValid = path.length() > 0 && (mode == 0 || new File(path).isFile());
        // The message appears only for a non-blank import path that is not a file; otherwise the
        // label holds a single space.
        messageLabel.setText(fileValid || mode == 0 || path.length() == 0 ? " "
                : LanguageManager.getInstance().translate("File not found"));
    }

    public boolean isFileValid() {
        return fileValid;
    }

    public File getFile() {
        // Trims the same way the check does but does not validate, so callers consult isFileValid
        // first.
        return new File(templateNameField.getText().trim());
    }
}
