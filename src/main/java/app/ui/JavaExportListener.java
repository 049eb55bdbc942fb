package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaExportListener implements ActionListener {
    private final CodeGenerationPanel panel;

    JavaExportListener(CodeGenerationPanel panel) {
        this.panel = panel;
    }

    /**
     * Writes the editor's values into the options and stores the checkbox as the Java options'
     * read-only flag. Only then does it set the dialog result (0, OK) and close the dialog.
     */
    public void actionPerformed(ActionEvent e) {
        panel.optionsEditor.applyToOptions();
        panel.configStore.getLanguageOptions("Java").setReadOnly(panel.useNextTimeBox.isSelected());
        panel.setSpacing(0);
        panel.isSelectedState();
    }
}
