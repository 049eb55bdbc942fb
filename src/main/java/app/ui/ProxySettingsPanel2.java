/*
 * A dialog panel for editing proxy settings: a use-proxy check box plus host, port, user name and
 * password fields, backed by the general options from OptionsManager. The constructor creates the
 * components, lays them out, and then copies the stored options into the form; saveSettings copies
 * them back. The check box decides, through updateFieldStates, whether the other rows are enabled.
 * The values are kept in options whose accessors are named for auto backup, status text, max
 * recent, icon path and user name.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JPasswordField;
import javax.swing.JTextField;
import javax.swing.SwingConstants;
import javax.swing.border.EmptyBorder;

public class ProxySettingsPanel2 extends DelegatingPanel2 {
    /**
     * Construct a new proxy settings panel.
     */
    public ProxySettingsPanel2() {
        // Initialize local components
        proxyHostLabel = new JLabel("Proxy host:   ");
        // Every component except the check box, which is built at its declaration, has to exist
        // before buildLayout runs, because buildLayout configures and adds each one. The port
        // field is a ModelTextField2 that is given this panel.
        proxyHostField = new JTextField();
        proxyPortLabel = new JLabel("Proxy port:   ");
        proxyPortField = new ModelTextField2(this);
        proxyUserLabel = new JLabel("Proxy user name:   ");
        proxyUserField = new JTextField();
        proxyPasswordLabel = new JLabel("Proxy password:   ");
        proxyPasswordField = new JPasswordField();
        okButton = new JButton("OK");
        cancelButton17 = new JButton("Cancel");
        formPanel = new JPanel();
        buttonPanel = new JPanel();

        // Populate the layout
        buildLayout();

        // Load settings into form
        loadSettings();
    }

    /**
     * Sets the spacing to 2 and then calls isSelectedState, without saving anything.
     */
    final void resetForm() {
        setSpacing(2);
        isSelectedState();
    }

    private void loadSettings() {
        PreferenceSettings settings = OptionsManager.getInstance().
            getGeneralOptions();

        // Each control is filled from one option: the check box from isAutoBackup, the host from
        // the status text, the port from max recent printed as a decimal, the user from the icon
        // path and the password from the user name.
        useProxyCheckBox.setSelected(settings.isAutoBackup());
        proxyHostField.setText(settings.getStatusText());
        proxyPortField.setText(String.valueOf(settings.getMaxRecent()));
        proxyUserField.setText(settings.getIconPath());
        proxyPasswordField.setText(settings.getUserName());

        // Runs after the check box is set, so the enabled state of the rows matches the loaded
        // value from the start.
        updateFieldStates();
    }

    final void updateFieldStates() {
        // All eight labels and fields follow the check box: enabled when it is ticked and disabled
        // otherwise. The check box and the buttons are not touched.
        boolean enable = useProxyCheckBox.isSelected();
        proxyHostLabel.setEnabled(enable);
        proxyHostField.setEnabled(enable);
        proxyPortLabel.setEnabled(enable);
        proxyPortField.setEnabled(enable);
        proxyUserLabel.setEnabled(enable);
        proxyUserField.setEnabled(enable);
        proxyPasswordLabel.setEnabled(enable);
        proxyPasswordField.setEnabled(enable);
    }

    public void onAttached() {
        super.onAttached();

        // The width hint is fixed at 350, and the height comes from getPanelHeight, which is read
        // after the superclass's onAttached has run.
        int length = getPanelHeight();
        setSizeHint(new Dimension(350, length));
    }

    private void buildLayout() {
        // formPanel
        formPanel.setLayout(new GridBagLayout());
        formPanel.setBorder(new EmptyBorder(15, 15, 15, 15));

        // checkboxPanel
        useProxyCheckBox.setMnemonic('U');
        useProxyCheckBox.addActionListener(new CallbackActionListener(this));

        // proxyHostLabel
        proxyHostLabel.setLabelFor(proxyHostField);
        // Each label is tied to its field with setLabelFor, so its mnemonic moves focus to that
        // field.
        proxyHostLabel.setDisplayedMnemonic('H');

        // proxyPortLabel
        proxyPortLabel.setLabelFor(proxyPortField);
        proxyPortLabel.setDisplayedMnemonic('r');

        // proxyPortField
        proxyPortField.setHorizontalAlignment(SwingConstants.RIGHT);

        // proxyUserLabel
        proxyUserLabel.setLabelFor(proxyUserField);
        proxyUserLabel.setDisplayedMnemonic('N');

        // proxyPasswordLabel
        proxyPasswordLabel.setLabelFor(proxyPasswordField);
        proxyPasswordLabel.setDisplayedMnemonic('a');

        // The form is a grid. Row 0 holds the check box across both columns, anchored west and
        // without fill. Rows 1 to 4 each pair a label in column 0 with its field in column 1.
        formPanel.add(useProxyCheckBox, new GridBagConstraints(0, 0, 2, 1,
                                      0d, 0d,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.NONE,
                                      new Insets(5, 5, 2, 2), 0, 0));
        formPanel.add(proxyHostLabel, new GridBagConstraints(0, 1, 1, 1,
                                      0d, 0d,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(2, 5, 2, 2), 0, 0));
        // Fields get weightx 0.1 and labels get 0, so all extra width goes to the field column.
        // Labels have a 5-pixel left inset and fields a 5-pixel right inset, which pad the outer
        // edges of the grid.
        formPanel.add(proxyHostField,
                      new GridBagConstraints(1, 1, 1, 1,
                                      0.1d, 0d,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(2, 2, 2, 5), 0, 0));
        formPanel.add(proxyPortLabel, new GridBagConstraints(0, 2, 1, 1,
                                      0d, 0d,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(2, 5, 2, 2), 0, 0));
        formPanel.add(proxyPortField,
                      new GridBagConstraints(1, 2, 1, 1,
                                      0.1d, 0d,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(2, 2, 2, 5), 0, 0));
        formPanel.add(proxyUserLabel, new GridBagConstraints(0, 3, 1, 1,
                                      0d, 0d,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(2, 5, 2, 2), 0, 0));
        formPanel.add(proxyUserField,
                      new GridBagConstraints(1, 3, 1, 1,
                                      0.1d, 0d,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(2, 2, 2, 5), 0, 0));
        formPanel.add(proxyPasswordLabel, new GridBagConstraints(0, 4, 1, 1,
                                      0d, 0d,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(2, 5, 2, 2), 0, 0));
        formPanel.add(proxyPasswordField,
                      new GridBagConstraints(1, 4, 1, 1,
                                      0.1d, 0d,
                                      GridBagConstraints.WEST,
                                      GridBagConstraints.HORIZONTAL,
                                      new Insets(2, 2, 2, 5), 0, 0));

        // buttonPanel
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));
        // OK and Cancel each get a listener built with this panel, and are then registered as the
        // panel's default and cancel buttons.
        okButton.addActionListener(new RunActionListener15(this));
        okButton.setMnemonic('O');
        cancelButton17.addActionListener(new ButtonActionListener5(this));
        cancelButton17.setMnemonic('C');
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton17);
        setDefaultButton(okButton);
        setCancelButton(cancelButton17);

        // The form fills the centre, and the right-aligned button row sits at the bottom.
        setLayout(new BorderLayout());
        add(formPanel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);

        // Set window attributes
        setChecked(true);
        setTitle("Configure Proxy Setting"); //$NON-NLS-1$
    }

    final void applyChanges() {
        // Saving runs first, followed by the same two calls as resetForm but with a spacing of 0
        // instead of 2.
        saveSettings();
        setSpacing(0);
        isSelectedState();
    }

    private void saveSettings() {
        PreferenceSettings settings = OptionsManager.getInstance().
            getGeneralOptions();

        settings.setAutoBackup(useProxyCheckBox.isSelected());
        settings.setStatusText(proxyHostField.getText());
        // A port text that does not parse as an int, such as an empty field or "80a", is skipped,
        // and the stored max recent value stays as it was. The remaining options are still saved.
        try {
            settings.setMaxRecent(Integer.parseInt(proxyPortField.getText()));
        } catch (Exception e) {
        }
        settings.setIconPath(proxyUserField.getText());
        // The password is read as a char array and turned into a String for the user name option.
        settings.setUserName(new String(proxyPasswordField.getPassword()));
    }

    private JLabel              proxyPasswordLabel;
    private JButton             cancelButton17;
    private JTextField          proxyUserField;
    private JPasswordField      proxyPasswordField;
    private JLabel              proxyUserLabel;
    /**
     * Built at its declaration, unlike the other components, so it already exists when the
     * constructor calls buildLayout.
     */
    private JCheckBox           useProxyCheckBox = new JCheckBox("Use proxy");
    private JTextField          proxyHostField;
    private JLabel              proxyPortLabel;
    private JLabel              proxyHostLabel;
    private JTextField          proxyPortField;
    private JPanel              buttonPanel;
    private JButton             okButton;
    private JPanel              formPanel;
}
