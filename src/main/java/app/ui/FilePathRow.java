/*
 * Builds one form row from a label, a text field and a "..." browse button. The button's listener
 * receives this row. getFile turns the typed path into a File only when it exists.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

public class FilePathRow {
  JTextField textField;
  private JLabel label = null ;
  private String       title;
  private JButton      browseButton;

  public String getValue() {
    return textField.getText();
  }

  public String getTitle() {
    return title;
  }

  public File getFile() {
    String value = getValue();
    File f = new File(value);
    // Returns null for any path that does not exist on disk, including an empty field.
    if (f.exists()) {
      return f;
    }

    return null;
  }

  public JComponent createPanel(final int labelSize) {
    JPanel panel = new JPanel();

    // create main panel
    panel.setPreferredSize(
      new Dimension(labelSize + 30 + 250, 1));
    panel.setLayout(new BorderLayout(2, 3));
    label.setPreferredSize(new Dimension(labelSize, 1));
    panel.add("West", label);
    panel.add("Center", textField);
    browseButton.setPreferredSize(new Dimension(30, 1));
    panel.add("East", browseButton);

    return panel;
  }

  public int getLabelWidth() {
    return (int) label.getPreferredSize().getWidth();
  }

  protected FilePathRow(String newTitle, String labelValue, String defaultValue) {
    textField    = new JTextField();
    browseButton = new JButton("...");
    this.title   = "";
    this.title = newTitle;
    this.label = new JLabel(labelValue);

    textField.setText(defaultValue);
    browseButton.addActionListener(new FileChooserListener3(this));
  }

  public int getLabelHeight() {
    return (int) label.getPreferredSize().getHeight();
  }
}
