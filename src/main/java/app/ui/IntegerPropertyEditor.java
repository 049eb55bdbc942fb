/*
 * Edits an integer attribute of a model element in a labelled text field. The constructor finds
 * the attribute by the cell's property name, lays out the label and the field, then fills the
 * field with the attribute's text. canHandle validates the trimmed text and adds ErrorDialog
 * messages to the caller's list. apply is meant to follow a successful canHandle and writes the
 * parsed value back.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class IntegerPropertyEditor extends LabeledPanel {
  JTextField textField;
  private PropertyItem attribute;

  private Component getLabelComponent() {
    return nameLabel;
  }

  /**
   * Returns true only when the trimmed text parses as an int, so " 12 " passes while "1.5" or
   * "99999999999" fails. Empty text is always rejected, but it is reported only when the attribute
   * exists and disallows empty values.
   */
  public boolean canHandle(ItemList32 errorList) {
    boolean result = false;
    boolean error = false;

    String value = this.textField.getText().trim();

    if (value.length() == 0) {
      error = true;
      if (attribute != null) {
        if (!attribute.isEmptyAllowed()) {
          ErrorDialog message = new ErrorDialog();
          errorList.addUnique(message);
          message.setParentComponent(getParent());
          StringBuffer buffer = new StringBuffer();
          buffer.append(attribute.getDisplayName());
          buffer.append(" cannot be empty");
          message.setMessage(buffer.toString());
          message.setTarget(textField);
          message.showFor(this.textField);
        }
      }
    }

    if (!error) {
      try {
        Integer.parseInt(value);
        result = true;
      } catch (NumberFormatException ex) {
        ErrorDialog message = new ErrorDialog();
        message.setParentComponent(getParent());
        StringBuffer buffer = new StringBuffer();
        buffer.append("\"");
        buffer.append(value);
        buffer.append("\" is not a valid integer");
        message.setMessage(buffer.toString());
        message.setTarget(textField);
        message.showFor(this.textField);
        errorList.addUnique(message);
      }
    }

    return result;

  }

  public void apply() {
    if (attribute != null) {
      String value = this.textField.getText().trim();
      // Parses without validating, so text that canHandle would reject throws
      // NumberFormatException here; an unchanged value is not written back.
      int newValue = Integer.parseInt(value);
      if (newValue != attribute.getIntValue()) {
        attribute.setValue(newValue);
      }
    }
  }

  private void buildLayout() {
    setLayout(new BorderLayout());
    add(BorderLayout.WEST, getLabelComponent());
    add(BorderLayout.CENTER, createTextField());
  }

  private Component createTextField() {
    textField = new JTextField();
    nameLabel.setLabelFor(textField);
    return textField;
  }

  /**
   * Queues FocusSelectAllTask with invokeLater so it runs on the event dispatch thread after
   * pending events.
   */
  public void reload() {
    Runnable runner = new FocusSelectAllTask(this);
    SwingUtilities.invokeLater(runner);
  }
  public void refreshView() {
    if (attribute != null) {
      this.textField.setText(attribute.asText());
    }
  }

  public IntegerPropertyEditor(GridBagCell cell, DataTypeRepository repository, ModelElement5 element) {
    super(cell, repository, element);
    this.attribute = (PropertyItem) element.getAttribute(cell.getPropertyName());
    buildLayout(); // initialize the layout before refreshing
    refreshView();
  }

}
