/*
 * Places a StereotypePanel editor above a right-aligned row of OK, Cancel and Help buttons. Each
 * constructor builds the buttons and the editor for its model type and then calls initialize.
 * initialize wires each button to its listener, lays out the panel, makes OK the default button
 * and Cancel the cancel button, and sets a translated title. The window is packed each time
 * onAttached runs.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.FlowLayout;
import java.awt.event.KeyEvent;

import javax.swing.JButton;
import javax.swing.JPanel;

public class OkCancelHelpDialog extends DelegatingPanel2 {
    private JButton helpButton;
    private JButton cancelButton8;
    private JButton okButton;
    StereotypePanel editorPanel;
    private JPanel buttonPanel = new JPanel();

    /**
     * Only the editor's confirm-removal setting changes; the buttons are left as they are.
     */
    public void setEditorEnabled(boolean enabled) {
        editorPanel.setConfirmRemoval(enabled);
    }
    public OkCancelHelpDialog(
        TypedItemList private_model,
        boolean self) {
        okButton = new JButton();
        cancelButton8 = new JButton();
        helpButton = new JButton();
        editorPanel =
            new StereotypePanel(private_model, self);
        // initialize needs the buttons and editorPanel already built, because it registers
        // listeners on them and adds them to the layout.
        initialize();
    }
    public OkCancelHelpDialog(
        StereotypeRegistry private_model,
        boolean self) {
        okButton = new JButton();
        cancelButton8 = new JButton();
        helpButton = new JButton();
        editorPanel =
            new StereotypePanel(private_model, self);
        initialize();
    }
    private void registerListeners() {
        this.okButton.addActionListener(
            new DialogActionListener(this));
        this.cancelButton8.addActionListener(
            new ActionTriggerListener(this));
        this.helpButton.addActionListener(
            new ConfigureStereotypesHelpListener(this));
    }
    public void onAttached() {
        super.onAttached();
        // Packing runs after the superclass attachment step, so the window is sized to the editor
        // and the button row.
        pack();
    }
    private void initialize() {
        registerListeners();
        buttonPanel.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 5));
        this.okButton.setText("OK");
        this.okButton.setMnemonic(KeyEvent.VK_O);
        this.cancelButton8.setText("Cancel");
        this.cancelButton8.setMnemonic(KeyEvent.VK_C);
        this.helpButton.setText("Help");
        // This mnemonic is a char, and 'H' equals KeyEvent.VK_H, which matches the form of the
        // other two buttons.
        this.helpButton.setMnemonic('H');
        buttonPanel.add(okButton, null);
        buttonPanel.add(this.cancelButton8, null);
        buttonPanel.add(this.helpButton, null);
        this.setLayout(new BorderLayout());
        this.add(editorPanel, BorderLayout.CENTER);
        this.add(buttonPanel, BorderLayout.SOUTH);
        this.setDefaultButton(this.okButton);
        this.setCancelButton(this.cancelButton8);
        this.setTitle(
            LanguageManager.getInstance().translate("Edit Stereotypes"));
        setChecked(true);
    }
}
