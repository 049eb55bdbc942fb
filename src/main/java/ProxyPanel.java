/*
 * Builds a fixed-layout panel with a use-proxy check box, host and port fields and OK and Cancel
 * buttons, filled in from the root options of OptionsManager. The check box state comes from
 * isCompact, the host from getCustomText and the port from getMaxLength turned into text. The
 * three action listeners each receive this panel, so they can read its package-visible fields and
 * settings.
 */
import java.awt.Dimension;
import java.awt.Rectangle;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Proxy host and port of the update wizard, kept in the application settings. OK applies them
 * (ProxyApplyListener), Cancel hides the dialog.
 */
public class ProxyPanel extends JPanel {

    UpdateFrame owner;
    ApplicationSettings settings;
    JCheckBox useProxyCheckBox = new JCheckBox("Use Proxy");
    JTextField hostField = new JTextField();
    JTextField portField = new JTextField();
    String proxyHost;
    String port;
    private JButton okButton = new JButton("OK");
    private JButton cancelButton = new JButton("Cancel");

    public ProxyPanel(UpdateFrame owner) {
        this.owner = owner;
        settings = OptionsManager.getInstance().getRootOptions();
        proxyHost = settings.getCustomText();
        port = String.valueOf(settings.getMaxLength());
        // With a null layout each child is placed only by the setBounds calls below, inside the
        // 300 by 150 size; a child added without bounds keeps a zero size and does not show.
        setLayout(null);
        setSize(new Dimension(300, 150));
        JLabel hostLabel = new JLabel("Host :");
        JLabel portLabel = new JLabel("Port :");
        useProxyCheckBox.setBounds(new Rectangle(15, 10, 200, 20));
        hostLabel.setBounds(new Rectangle(15, 40, 60, 20));
        hostField.setBounds(new Rectangle(80, 40, 200, 20));
        portLabel.setBounds(new Rectangle(15, 70, 60, 20));
        portField.setBounds(new Rectangle(80, 70, 80, 20));
        okButton.setBounds(new Rectangle(110, 105, 80, 25));
        cancelButton.setBounds(new Rectangle(200, 105, 80, 25));
        useProxyCheckBox.setSelected(settings.isCompact());
        hostField.setText(proxyHost);
        portField.setText(port);
        // The fields' enabled state starts in step with the check box as loaded from the settings,
        // so with the box unticked neither field can be edited.
        hostField.setEnabled(useProxyCheckBox.isSelected());
        portField.setEnabled(useProxyCheckBox.isSelected());
        useProxyCheckBox.addActionListener(new EnableToggleListener(this));
        okButton.addActionListener(new ProxyApplyListener(this));
        cancelButton.addActionListener(new HideDialogListener(this));
        add(useProxyCheckBox);
        add(hostLabel);
        add(hostField);
        add(portLabel);
        add(portField);
        add(okButton);
        add(cancelButton);
    }

    public JButton getCancelButton() {
        return cancelButton;
    }
}
