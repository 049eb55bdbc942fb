/*
 * Handler that opens help for the tab currently selected in the code generation options panel,
 * using the tab's label as the help key; tabs that do not provide a name are ignored.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class TabSelectionAction
        implements ActionListener {
    TabSelectionAction(CodeGenerationOptionsPanel codegenerationoptionspanel) {
        owner = codegenerationoptionspanel;
    }

    public void actionPerformed(ActionEvent actionevent) {
        Component component = owner.tabs.getSelectedComponent();
        if (component instanceof NameProvider2) {
            HelpLauncher helplauncher = HelpLauncher.getInstance();
            helplauncher.showHelp(((NameProvider2) component).getLabel());
        }
    }

    private final CodeGenerationOptionsPanel owner;
}
