package app.ui;

import java.awt.BorderLayout;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.border.EmptyBorder;

/** A panel with one option that can be used when saving the code. */

class SaveCodeOptionPanel extends JComponent {
    /** The project chooser. */
    private final ProjectFileChooser owner;

    /** The check box for saving generated code. */
    private JCheckBox saveCheckBox;

    /**
     * Return whether the generated code should be saved or not.
     * 
     * @return a boolean
     */
    public boolean isSaveGenerated() {
        return saveCheckBox.isSelected();
    }

    /** Set whether generated code should be saved. */
    public void setSaveGenerated(boolean value) {
        saveCheckBox.setSelected(value);
    }

    /** Create an instance belonging to a project chooser. */
    public SaveCodeOptionPanel(ProjectFileChooser owner) {
        this.owner = owner;
        // Created here, so isSaveGenerated and setSaveGenerated can always use it.
        saveCheckBox = new JCheckBox();

        final LanguageManager bundle = LanguageManager.getInstance();
        // Translated once at construction. A later language change does not update the label.
        saveCheckBox.setText(bundle.translate("Save generated code"));
        setBorder(new EmptyBorder(5, 5, 5, 0));
        setLayout(new BorderLayout());
        // The North position keeps the check box at its preferred height.
        add(saveCheckBox, "North");
    }
}
