/*
 * Labelled single-field editor for the name of one NamedElementNode attribute of a model element.
 * refreshView copies the node's label into the text field, canHandle checks that the text is not
 * blank when the node forbids empty values, and apply writes the text back as the node's name.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class PropertyTextEditor extends LabeledPanel {
  protected MultiLineTextField textField;
  private NamedElementNode property;
  public JTextField getTextField() {
    return textField;
  }
  private Component createLabel() {
    return nameLabel;
  }
  /**
   * Whitespace-only text counts as empty; on failure an ErrorDialog pointing at the field is added
   * to the list once and false is returned. With no property the check always passes.
   */
  public boolean canHandle(ItemList32 itemlist) {
    boolean result = true;
    if(property != null) {
      if(!property.allowsEmpty()) {
        result = textField.getText().trim().length() > 0;
        if(!result) {
          ErrorDialog dialogItem = new ErrorDialog();
          dialogItem.setOwner(getParent());
          dialogItem.setFocusComponent(textField);
          dialogItem.setComponent(textField);
          dialogItem.setMessage(property.getDisplayName() + " cannot be empty");
          itemlist.addUnique(dialogItem);
        }
      }
    }
    return result;
  }
  public void apply() {
    if(property != null) {
      String s = textField.getText();
      // Skips setName when the text still equals the label, so an unedited field makes no change.
      if(!s.equals(property.getLabel())) {
        property.setName(s);
      }
    }
  }
  public String getText() {
    return textField.getText();
  }
  public void refreshView() {
    if(property != null) {
      String s = property.getLabel();
      textField.setText(s);
    }
  }
  public void reload() {
    // invokeLater runs the focus task after the events already queued on the Swing event thread.
    SwingUtilities.invokeLater(new NameFieldFocusTask(this));
  }
  private void buildLayout() {
    setLayout(new BorderLayout());
    add("West",createLabel());
    add("Center",createTextField());
  }
  private Component createTextField() {
    textField = new MultiLineTextField();
    textField.setPreferredSize(new Dimension(10,20));
    // Ties the inherited nameLabel to the field, so its mnemonic and accessibility refer to it.
    nameLabel.setLabelFor(textField);
    return textField;
  }
  public PropertyTextEditor(GridBagCell constraints,DataTypeRepository repository,ModelElement5 element) {
    super(constraints,repository,element);
    property = (NamedElementNode)element.getAttribute(constraints.getPropertyName());
    // Layout must come before refreshView, which writes into the textField created during layout.
    buildLayout();
    setDescription(constraints.getDescription());
    setIndex(constraints.getIndex());
    refreshView();
  }
  public void showText(String s) {
    textField.setText(s);
    // Moving the caret to the start keeps the beginning of long text in view.
    textField.setCaretPosition(0);
  }
}
