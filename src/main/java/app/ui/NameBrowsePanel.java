/*
 * Panel with a text field for an element key and a "..." browse button. Path choosing, key and
 * focus handling are wired to separate listeners that receive this panel.
 */
package app.ui;

import java.awt.BorderLayout;

import javax.swing.JButton;
import javax.swing.JTextField;

public class NameBrowsePanel extends ElementPanel2 {

  JTextField nameField;
  JButton browseButton = new JButton();

  public void updateFrom(EditableValue element) {
    String k;

    k = element.getKey();

    // A null key shows as an empty field, so the field never keeps stale text.
    if (k == null) {
      k = "";
    }

    nameField.setText(k);
  }

  public NameBrowsePanel() {
    super();
    nameField = new JTextField();

    setLayout(new BorderLayout());

    browseButton.setText("...");
    browseButton.addActionListener(new PathChooserAction(this));
    nameField.addKeyListener(new EnterCommitListener(this));
    nameField.addFocusListener(new EditorCancelFocusHandler(this));

    add(nameField, BorderLayout.CENTER);
    add(browseButton, BorderLayout.EAST);
  }

  /**
   * The title is the field's current text, including unsaved edits.
   */
  public String getTitle() {
    return nameField.getText();
  }
}
