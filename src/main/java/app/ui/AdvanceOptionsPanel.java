/*
 * Hosts a reverse-engineering options editor, a "use next time" check box, an advanced-options
 * button and an OK/Cancel/Apply/Reset/Help button row, stacked vertically in one grid column. The
 * check box mirrors whether the project's Java language options report themselves valid. The
 * editor and the check box are reloaded from the project when the panel is attached and when the
 * preferences dialog closes with result 0. Each button's listener receives this panel, so those
 * listeners act back on it.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

public class AdvanceOptionsPanel extends DelegatingPanel2 {

    private Project2 settings;

    private ButtonPanel optionsList = new ButtonPanel();

    private static final String USE_NEXT_TIME_LABEL = "Use this setting next time";
    private String fileName;

    JCheckBox useNextTimeBox = new JCheckBox(USE_NEXT_TIME_LABEL);
    CodeEngineOptions project;
    private JButton advanceButton = new JButton();
    ReverseEngineeringOptionsPanel optionsEditor;
    ReverseAssociationSettings parent;

    protected AdvanceOptionsPanel(ReverseAssociationSettings parent, CodeEngineOptions project, String fileName, Project2 settings) {
        this.project = project;
        this.fileName = fileName;
        this.settings = settings;
        this.parent = parent;
        this.optionsEditor = new ReverseEngineeringOptionsPanel(parent);
          // Any failure while building the components is printed and swallowed, so the panel is
          // still constructed, possibly only partly laid out.
          try {
            initComponents();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
        // The button row is created with its field, so its OK and Cancel buttons become the
        // panel's default and cancel buttons even if initialization failed.
        setDefaultButton(optionsList.getOkButton());
        setCancelButton(optionsList.getCancelButton());
    }

    private void initComponents() throws Exception {
        AbstractOptionsModel options = project.getLanguageOptions("Java");
        useNextTimeBox.setMnemonic('e');
        useNextTimeBox.setSelected(options.isValid());
        advanceButton.setText(LanguageManager.getInstance().translate("Advance Options"));
        advanceButton.setMnemonic('V');
        setLayout(new GridBagLayout());
        // Only the editor in row 0 and the button row in row 3 have nonzero weights; the editor
        // fills both directions and takes the extra height, while the check box sits left and the
        // advanced button sits right.
        add(optionsEditor, new GridBagConstraints(0, 0, 1, 1, 0.1, 0.1, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 2, 5), 0, 0));

        add(useNextTimeBox, new GridBagConstraints(0, 1, 1, 1, 0.0, 0.0, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(5, 10, 10, 10), 0, 0));

        add(advanceButton, new GridBagConstraints(0, 2, 1, 1, 0.0, 0.0, GridBagConstraints.EAST, GridBagConstraints.NONE, new Insets(5, 10, 10, 10), 0, 0));

        add(optionsList, new GridBagConstraints(0, 3, 1, 1, 0.1, 0.0, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL, new Insets(2, 5, 5, 5), 0, 0));

        advanceButton.addActionListener(new CloseActionListener(this));
        optionsList.addResetListener(new ToolbarActionListener11(this));
        optionsList.addOkListener(new JavaOptionAction(this));
        optionsList.addCancelListener(new FinishActionListener2(this));
        optionsList.addApplyListener(new SaveOptionListener(this));
        optionsList.addHelpListener(new SelectActionListener(this));

        setChecked(true);
        setTitle(LanguageManager.getInstance().translate("Code Reverse Engineering Options"));
    }

    public void onAttached() {
        super.onAttached();
        // Reloads after the superclass attach so the panel shows the project's current settings
        // each time it is attached.
        refreshOptions();
    }
    
    final void applyOptions() {
        // Pending edits are committed before the preferences dialog opens, so the dialog starts
        // from them.
        optionsEditor.applyChanges();
        int result = CodeEnginePrefsPanel.showPreferencesDialogAt(SwingUtilities.getRoot(this), project, fileName, settings, CodeEnginePrefsPanel.REVERSE_TAB);
        // Only a result of 0 reloads the editor and the check box; any other result leaves the
        // panel as it was.
        if (result == 0) {
            optionsEditor.setModel(parent);
            useNextTimeBox.setSelected(project.getLanguageOptions("Java").isValid());
        }
    }

    /**
     * Reloads the editor and the check box from the project.
     */
    final void refreshOptions() {
        optionsEditor.setModel(parent);
        useNextTimeBox.setSelected(project.getLanguageOptions("Java").isValid());
    }
}
