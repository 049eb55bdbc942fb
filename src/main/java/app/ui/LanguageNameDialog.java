/*
 * Modal dialog for editing a language name and its English name, whose result is passed to the
 * FilePanel2 returned by the owning frame's getProject. The constructor captures that target and
 * then builds the layout. accept checks both fields and either shows an error and stays open, or
 * passes the names on and dismisses the dialog. The OK and Cancel buttons are wired to listener
 * objects that receive this dialog.
 */
package app.ui;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.GridLayout;

import javax.swing.BoxLayout;
import javax.swing.JButton;
import javax.swing.JLabel;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class LanguageNameDialog extends EditorDialog {

    private JTextField nameField = new JTextField();
    private JTextField englishNameField = new JTextField();

    private JLabel nameLabel = new JLabel("Name");
    private JLabel nameEnglishLabel = new JLabel("Name in English");
    private JButton okButton = new JButton("OK");
    private JButton cancelButton2 = new JButton("Cancel");

    /**
     * Taken from owner.getProject() in the constructor and only used by accept.
     */
    private FilePanel2 translator;

    public void setEnglishName(String name) {
        englishNameField.setText(name);
    }

    public String getEnglishName() {
        return englishNameField.getText();
    }

    final void accept() {
        String name = getLanguageName();
        String name1 = getEnglishName();

        // Both fields must be non-empty; for example a language name with an empty English name
        // shows the error and returns, leaving the dialog open and the target unchanged.
        if (name == null || name.length() == 0 || name1 == null || name1.length() == 0) {
            JOptionPane.showMessageDialog(this, "Language name or Language name in English cannot be null!",
                    "Model Studio Language Translator", JOptionPane.ERROR_MESSAGE);
            return;
        } else {
            // The names are handed over before the dialog is hidden, so a failure in setNames
            // leaves the dialog visible.
            translator.setNames(name, name1);
            dismiss();
        }
    }

    private void buildLayout() {
        // Preferred sizes are set before pack() so the packed dialog leaves each text field 150 by
        // 20 pixels.
        nameField.setPreferredSize(new Dimension(150, 20));
        englishNameField.setPreferredSize(new Dimension(150, 20));
        Container contentPane = getContentPane();
        JPanel mainPanel1 = new JPanel();
        mainPanel1.setLayout(new GridLayout(1, 2));
        mainPanel1.add(nameLabel);
        mainPanel1.add(nameField);
        JPanel mainPanel2 = new JPanel();
        mainPanel2.setLayout(new GridLayout(1, 2));
        mainPanel2.add(nameEnglishLabel);
        mainPanel2.add(englishNameField);
        JPanel buttonPanel = new JPanel();
        buttonPanel.add(okButton);
        buttonPanel.add(cancelButton2);
        okButton.addActionListener(new RunActionListener27(this));
        cancelButton2.addActionListener(new OwnerActionListener22(this));
        // A vertical BoxLayout stacks the two label-and-field rows above the button row in the
        // order they are added.
        contentPane.setLayout(new BoxLayout(contentPane, BoxLayout.Y_AXIS));
        contentPane.add(mainPanel1);
        contentPane.add(mainPanel2);
        contentPane.add(buttonPanel);
        pack();
        setLayer(2);
        addButton(cancelButton2);
    }

    public void setLanguageName (String name) {
        nameField.setText(name);
    }

    public String getLanguageName() {
        return nameField.getText();
    }

    final void dismiss() {
        // Hides the dialog and then disables it.
        setVisible(false);
        disable();
    }

    public LanguageNameDialog(TranslatorFrame owner) {
        super(owner, "Change Language Name", true);
        this.translator = owner.getProject();
        buildLayout();
    }
}
