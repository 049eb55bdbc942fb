/*
 * Swing panel for general options. Two radio buttons, each with a "..." preview button, choose
 * between an original and a dockable perspective. Below them are an e-mail field and a proxy group
 * made of a check box with host and port fields. The constructor builds every component, lays them
 * out, attaches listeners, then loads values from OptionsManager's general options, and
 * applySettings writes the controls back. The controls map onto PreferenceSettings properties with
 * other names: the e-mail field onto author, the proxy check box onto auto backup, the host field
 * onto status text, and the port field onto max recent.
 */
package app.ui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import javax.swing.ButtonGroup;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.EtchedBorder;
import javax.swing.border.TitledBorder;

public class PreferencesPanel extends JPanel
{
    JLabel proxyHostLabel;
    private JButton dockablePreviewButton;
    private JLabel emailLabel;
    JRadioButton dockableRadio;
    /**
     * Read back with Integer.parseInt, so it must hold a decimal integer whenever the proxy box is
     * ticked at apply time.
     */
    DocumentTextField5 proxyPortField;
    private JButton originalPreviewButton;
    JLabel proxyPortLabel;
    private ButtonGroup lookGroup;
    JTextField proxyHostField;
    /**
     * Its state is saved as auto backup and also decides whether host and port are saved. On load,
     * it sets the enabled state of the four host and port controls.
     */
    JCheckBox proxyCheckBox;
    /**
     * Shows the dockable perspective icon and heads the right-hand column above dockableRadio.
     */
    private JLabel originalLabel;
    private JPanel proxyPanel;
    /**
     * Shows the original perspective icon and heads the left-hand column above originalRadio.
     */
    private JLabel headingLabel;
    private JTextField emailField;
    private JPanel emailPanel;
    /**
     * Shares lookGroup with dockableRadio, so only one of the two is selected. When selected,
     * apply stores update mode 1; otherwise it stores 2.
     */
    JRadioButton originalRadio;

    public void applySettings()
    {
        // Values are written in order: mode, author and auto backup first, then the proxy fields.
        PreferenceSettings preferencesettings = OptionsManager.getInstance().getGeneralOptions();
        if(originalRadio.isSelected())
            preferencesettings.setUpdateMode(1);
        else
            preferencesettings.setUpdateMode(2);
        preferencesettings.setAuthor(emailField.getText());
        preferencesettings.setAutoBackup(proxyCheckBox.isSelected());
        // Host and port are saved only while the box is ticked; unticked, their stored values are
        // left unchanged.
        if(proxyCheckBox.isSelected())
        {
            preferencesettings.setStatusText(proxyHostField.getText());
            // Empty or non-numeric text throws NumberFormatException here, after mode, author and
            // auto backup have already been written.
            preferencesettings.setMaxRecent(Integer.parseInt(proxyPortField.getText()));
        }
    }

    private void addListeners()
    {

        // Each listener object is built with this panel rather than with the component it is
        // attached to.
        proxyCheckBox.addActionListener(
            new CheckBoxEnableListener(this));
        
        headingLabel.addMouseListener(
            new SelectOnReleaseAdapter(this));

        originalLabel.addMouseListener(
            new ReleaseSelectListener(this));

        originalPreviewButton.addActionListener(
            new OpenDialogListener2(this));

        dockablePreviewButton.addActionListener(
            new ShowDialogListener(this));
    }

    private void layoutComponents()
    {
        setLayout(new GridBagLayout());
        originalRadio.setText("Original Look And Feel");
        originalPreviewButton.setText("...");
        // Each preview button keeps its own preferred width but takes the height of the radio
        // beside it, so the pair lines up on one row.
        int i = originalPreviewButton.getPreferredSize().width;
        int j = originalRadio.getPreferredSize().height;
        originalPreviewButton.setPreferredSize(new Dimension(i, j));
        originalPreviewButton.setToolTipText("Preview Original Perspective");
        dockableRadio.setText("Dockable Look And Feel");
        dockablePreviewButton.setText("...");
        int k = dockablePreviewButton.getPreferredSize().width;
        int l = dockableRadio.getPreferredSize().height;
        dockablePreviewButton.setPreferredSize(new Dimension(k, l));
        dockablePreviewButton.setToolTipText("Preview Dockable Perspective");
        lookGroup.add(originalRadio);
        lookGroup.add(dockableRadio);
        emailLabel.setText("E-Mail address");
        proxyCheckBox.setText("Use proxy");
        proxyHostLabel.setText("Proxy host");
        // The host and port controls start disabled, and loadSettings later sets them to match the
        // loaded check box state.
        proxyHostLabel.setEnabled(false);
        proxyHostField.setEnabled(false);
        proxyPortLabel.setText("Proxy port");
        proxyPortLabel.setEnabled(false);
        proxyPortField.setEnabled(false);
        Container jpanel = new JPanel();
        // Left column: the heading label spans two cells on row 0, with the original radio and its
        // preview button on row 1.
        jpanel.setLayout(new GridBagLayout());
        // 0.10000000000000001D is the double closest to 0.1.
        jpanel.add(headingLabel, new GridBagConstraints(0, 0, 2, 1, 0.10000000000000001D, 0.10000000000000001D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        jpanel.add(originalRadio, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        jpanel.add(originalPreviewButton, new GridBagConstraints(1, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        Container jpanel1 = new JPanel();
        // Right column: the same arrangement with the dockable icon label, radio and preview
        // button.
        jpanel1.setLayout(new GridBagLayout());
        jpanel1.add(originalLabel, new GridBagConstraints(0, 0, 2, 1, 0.10000000000000001D, 0.10000000000000001D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        jpanel1.add(dockableRadio, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        jpanel1.add(dockablePreviewButton, new GridBagConstraints(1, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        // Proxy group: the check box on row 1, then the host and port labels indented 20 pixels on
        // rows 2 and 3. Only the two fields grow horizontally, and each gets 4 extra pixels of
        // height.
        proxyPanel.setLayout(new GridBagLayout());
        proxyPanel.setBorder(new EtchedBorder());
        proxyPanel.add(proxyCheckBox, new GridBagConstraints(0, 1, 1, 1, 0.0D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        proxyPanel.add(proxyHostLabel, new GridBagConstraints(0, 2, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 20, 3, 3), 0, 0));
        proxyPanel.add(proxyHostField, new GridBagConstraints(1, 2, 1, 1, 0.10000000000000001D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 4));
        proxyPanel.add(proxyPortLabel, new GridBagConstraints(0, 3, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 20, 3, 3), 0, 0));
        proxyPanel.add(proxyPortField, new GridBagConstraints(1, 3, 1, 1, 0.10000000000000001D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 4));
        // The e-mail label and field sit on row 0, with the proxy group below them.
        emailPanel.setLayout(new GridBagLayout());
        emailPanel.add(emailLabel, new GridBagConstraints(0, 0, 1, 1, 0.0D, 0.0D, GridBagConstraints.WEST, GridBagConstraints.NONE, new Insets(3, 3, 3, 3), 0, 0));
        emailPanel.add(emailField, new GridBagConstraints(1, 0, 1, 1, 0.10000000000000001D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 4));
        // The REMAINDER gridwidth makes the proxy panel span the rest of its row.
        emailPanel.add(proxyPanel, new GridBagConstraints(0, 1, GridBagConstraints.REMAINDER, 1, 0.10000000000000001D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(3, 3, 3, 3), 0, 0));
        // The titled outer panel puts the two perspective columns side by side on row 0, with
        // 60-pixel outer insets, and the e-mail panel across the full width below.
        JPanel jpanel2 = new JPanel(new GridBagLayout());
        jpanel2.setBorder(new TitledBorder(new EtchedBorder(), "General Options"));
        jpanel2.add(jpanel, new GridBagConstraints(0, 0, 1, 1, 0.10000000000000001D, 0.10000000000000001D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 60, 10, 20), 0, 0));
        jpanel2.add(jpanel1, new GridBagConstraints(1, 0, 1, 1, 0.10000000000000001D, 0.10000000000000001D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 20, 10, 60), 0, 0));
        jpanel2.add(emailPanel, new GridBagConstraints(0, 2, GridBagConstraints.REMAINDER, 1, 0.10000000000000001D, 0.0D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(10, 10, 10, 10), 0, 0));
        // The titled panel is this panel's only child and takes all spare space.
        add(jpanel2, new GridBagConstraints(0, 0, 1, 1, 0.10000000000000001D, 0.10000000000000001D, GridBagConstraints.CENTER, GridBagConstraints.BOTH, new Insets(5, 5, 5, 5), 0, 0));
    }

    public PreferencesPanel()
    {
        headingLabel = new JLabel(AppIcons.originalPerspectiveIcon);
        originalRadio = new JRadioButton();
        originalPreviewButton = new JButton();
        originalLabel = new JLabel(AppIcons.dockablePerspectiveIcon);
        dockableRadio = new JRadioButton();
        dockablePreviewButton = new JButton();
        lookGroup = new ButtonGroup();
        emailPanel = new JPanel();
        emailLabel = new JLabel();
        emailField = new JTextField();
        proxyCheckBox = new JCheckBox();
        proxyPanel = new JPanel();
        proxyHostLabel = new JLabel();
        proxyHostField = new JTextField();
        proxyPortLabel = new JLabel();
        proxyPortField = new DocumentTextField5();
        // Order matters here. The components must exist before layout, and loadSettings runs after
        // layout has disabled the proxy controls, so its enable calls take effect.
        layoutComponents();
        addListeners();
        loadSettings();
    }

    private void loadSettings()
    {
        PreferenceSettings preferencesettings = OptionsManager.getInstance().getGeneralOptions();
        preferencesettings.setUpdateMode(2);
        if(preferencesettings.getUpdateMode() == 1)
            originalRadio.setSelected(true);
        else
            dockableRadio.setSelected(true);
        emailField.setText(preferencesettings.getAuthor());
        // The check box is loaded first because its state then drives the enabled state of the
        // host and port label and field pairs.
        proxyCheckBox.setSelected(preferencesettings.isAutoBackup());
        proxyHostField.setText(preferencesettings.getStatusText());
        // Max recent is shown as decimal text, the form parseInt reads back in applySettings.
        proxyPortField.setText(String.valueOf(preferencesettings.getMaxRecent()));
        proxyHostLabel.setEnabled(proxyCheckBox.isSelected());
        proxyHostField.setEnabled(proxyCheckBox.isSelected());
        proxyPortLabel.setEnabled(proxyCheckBox.isSelected());
        proxyPortField.setEnabled(proxyCheckBox.isSelected());
    }
}
