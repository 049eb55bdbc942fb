package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class JavaExportListener implements ActionListener {
    private final CodeGenerationPanel panel;

    JavaExportListener(CodeGenerationPanel panel) {
        this.panel = panel;
    }

    /**
     * Resets the editor and stores the checkbox as the Java group's skip-prompt flag. Only then
     * does it select the first tab and apply.
     */
    public void actionPerformed(ActionEvent e) {
        panel.optionsEditor.reset();
        panel.configStore.getGroup("Java").setSkipPrompt(panel.useNextTimeBox.isSelected());
        panel.selectTab(0);
        panel.applyChanges();
    }
}
