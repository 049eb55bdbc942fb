/*
 * Builds a send form with proxy-settings, send, cancel and help buttons, each wired to a listener
 * that calls back into this panel. resend and cancel both call isSelectedState and differ in the
 * spacing value they set first. showDialog opens a proxy settings editor on top of the window that
 * contains this panel. onAttached sizes the panel from its packed height.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.FlowLayout;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;

/**
 * Panel with the send form and the send, cancel, help and proxy setting buttons.
 */
public class SendDialogPanel extends DelegatingPanel2 {

    private JPanel buttonPanel = new JPanel();
    private JButton sendButton = new JButton();
    private JButton helpButton = new JButton();
    private MailFormPanel proxyModel;
    private JButton cancelButton9 = new JButton();
    private JButton proxySettingsButton = new JButton();

    public SendDialogPanel(Project2 project) {
        initComponents(project);
    }

    /**
     * The panel's root must be a JFrame or JDialog; for any other root, or none, the method
     * returns without showing anything.
     */
    final void showDialog() {
        Component superFrame = SwingUtilities.getRoot(this);
        EditorDialog window = null;

        if (superFrame instanceof JFrame)
            window = new EditorDialog((JFrame) superFrame, 4);
        else if (superFrame instanceof JDialog)
            window = new EditorDialog((JDialog) superFrame, 4);
        else
            return;

        ProxySettingsPanel2 panel = new ProxySettingsPanel2();

        window.setPane(panel);
        window.pack();

        // The result of the proxy settings dialog is not read here.
        window.showAndGetResult();
    }

    final void resend() {
        // Nothing happens when the mail form fails validation. Otherwise the spacing is set to 0,
        // while cancel uses 2, and then isSelectedState is called.
        if (proxyModel.validateForm()) {
            setSpacing(0);
            isSelectedState();
        }
    }


    public void onAttached() {
        super.onAttached();
        pack();

        // After pack, the size hint is 1.2 times as wide as it is high. For example, a height of
        // 300 gives 360x300, with the width cast down to an int.
        final int d = getPanelHeight();
        setSizeHint(new Dimension((int) (d * 1.2F), d));
	}


    /**
     * Cancel mailing
     */
    final void cancel() {
        setSpacing(2);
        isSelectedState();
	}

    private void initComponents(Project2 project) {
        proxyModel = new MailFormPanel(project);
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT));

        sendButton.setText(LanguageManager.getInstance().translate("Send"));
        sendButton.setMnemonic('S');

        cancelButton9.setText(LanguageManager.getInstance().translate("Cancel"));
        cancelButton9.setMnemonic('C');

        helpButton.setText(LanguageManager.getInstance().translate("Help"));
        helpButton.setMnemonic('H');

        proxySettingsButton.setText(LanguageManager.getInstance().translate("Proxy Setting..."));
        proxySettingsButton.setMnemonic('P');

        setCancelButton(cancelButton9);

        // The flow layout is right-aligned, so the buttons appear in this order at the right edge:
        // proxy, send, cancel, help.
        buttonPanel.add(proxySettingsButton);
        buttonPanel.add(sendButton);
        buttonPanel.add(cancelButton9);
        buttonPanel.add(helpButton);

        setLayout(new BorderLayout());

        setLayout(new BorderLayout());
        // The mail form fills the center and the button row sits along the bottom.
        add(proxyModel, BorderLayout.CENTER);
        add(buttonPanel, BorderLayout.SOUTH);

        // Each listener gets this panel; cancelButton9 was also registered above as the cancel
        // button.
        proxySettingsButton.addActionListener(new ActionDelegate6(this));
        sendButton.addActionListener(new CommandListener11(this));
        cancelButton9.addActionListener(new PerformActionListener2(this));
        helpButton.addActionListener(new FeedbackHelpListener(this));

        setTitle(LanguageManager.getInstance().translate("VP-UML Service"));
        setChecked(true);
    }

}
