/*
 * Builds the chooser panel shown when code generation starts: an options editor for the given
 * settings, a "Use this setting next time" checkbox, an "Advance Options" button and a ButtonPanel
 * with OK, Apply, Reset, Cancel and Help. The constructor stores the settings, options store,
 * title and owner first, then lays out and wires the widgets, then names the OK and Cancel buttons
 * as the dialog's default and cancel buttons. The checkbox mirrors the read-only flag of the
 * "Java" language options, both at build time and after showOptionsDialog. showOptionsDialog
 * pushes the editor's edits into the options, opens the preferences dialog on its generation tab,
 * and reloads the editor and checkbox afterwards.
 */
package app.ui;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.SwingUtilities;

/**
* This is the chooser panel used when code generation is initiated
**/
public class CodeGenerationPanel extends DelegatingPanel2
{
    CodeGenerationPanel2 optionsEditor;
    JCheckBox useNextTimeBox;
    private ButtonPanel advancedSettings;
    private String title3;
    CodeEngineOptions configStore;
    private Project2 owner;
    private JButton advanceButton;
    CodeGenerationSettings project;

    /**
     * Reads configStore and the widget fields, so it must run only after the constructor has
     * assigned them; called earlier, the first line would throw NullPointerException.
     */
    private void buildLayout ()
        throws Exception
    {
        AbstractOptionsModel javaOptions;
        javaOptions = configStore.getLanguageOptions("Java");
        useNextTimeBox.setText(LanguageManager.getInstance().translate("Use this setting next time"));
        useNextTimeBox.setMnemonic('e');
        useNextTimeBox.setSelected(javaOptions.isReadOnly());
        advanceButton.setText(LanguageManager.getInstance().translate("Advance Options"));
        advanceButton.setMnemonic('V');
        setLayout(new GridBagLayout());
        // With fill BOTH, the editor takes the spare space.
        add(optionsEditor, new GridBagConstraints(0, 0, 1, 1, 0.10000000000000001D, 0.10000000000000001D, GridBagConstraints.CENTER, GridBagConstraints.BOTH,
                  new Insets(5, 5, 2, 5), 0, 0));
        // Neither row grows.
        add(useNextTimeBox, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE,
                  new Insets(5, 10, 10, 10), 0, 0));
        add(advanceButton, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.EAST, GridBagConstraints.NONE,
                  new Insets(5, 10, 10, 10), 0, 0));
        // The button panel stretches in width only.
        add(advancedSettings, new GridBagConstraints(0, 3, 1, 1, 0.10000000000000001D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.HORIZONTAL,
                  new Insets(2, 5, 5, 5), 0, 0));
        // Each listener is built around this panel, so button presses call back into it; the
        // Advance Options button's listener is where showOptionsDialog can be reached.
        advanceButton.addActionListener(new RunActionListener13(this));
        advancedSettings.addResetListener(new ActionDelegate5(this));
        advancedSettings.addOkListener(new JavaExportListener(this));
        advancedSettings.addApplyListener(new JavaGenerateAction(this));
        advancedSettings.addCancelListener(new StepListener(this));
        advancedSettings.addHelpListener(new OpenDiagramAction(this));
    }

    public void onAttached ()
    {
        super.onAttached();
        // Packs after the superclass has attached the panel, so the window is sized to the
        // laid-out components.
        pack();
    }

    final void showOptionsDialog ()
    {
        // Writes the editor's current state into the settings before the dialog opens, so the
        // preferences dialog starts from the user's unsaved edits.
        optionsEditor.applyToOptions();
        // Only a return value of 0 refreshes the editor and checkbox from the stored settings; any
        // other result leaves both as they were.
        if (CodeEnginePrefsPanel.showPreferencesDialogAt(SwingUtilities.getRoot(this), configStore, title3, owner, CodeEnginePrefsPanel.GENERATION_TAB) == 0)
        {
            optionsEditor.setOptions(project);
            useNextTimeBox.setSelected(configStore.getLanguageOptions("Java").isReadOnly());
        }
    }

    public CodeGenerationPanel (CodeGenerationSettings project, CodeEngineOptions configStore, String title, Project2 owner)
    {
        super();
        advancedSettings = new ButtonPanel();
        useNextTimeBox = new JCheckBox();
        advanceButton = new JButton();
        this.configStore = configStore;
        title3 = title;
        this.owner = owner;
        this.project = project;
        optionsEditor = new CodeGenerationPanel2(project);
        try
        {
            // If building the layout throws, the trace is printed and construction carries on, so
            // the panel may be only partly laid out.
            buildLayout();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
        // Runs after buildLayout, so the ButtonPanel already exists and its OK and Cancel buttons
        // can be registered.
        setDefaultButton(advancedSettings.getOkButton());
        setCancelButton(advancedSettings.getCancelButton());
        setTitle(LanguageManager.getInstance().translate("Code Generation Options"));
        setChecked(true);
    }
}
