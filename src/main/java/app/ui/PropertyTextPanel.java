/*
 * Labeled panel that shows a read-only text field to the right of the inherited nameLabel, and
 * that label is tied to the field. apply and refreshView do nothing, and canHandle accepts any
 * list. reload defers a FocusSelectAction for this panel onto the Swing event thread.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;

import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class PropertyTextPanel extends LabeledPanel {

  public PropertyTextPanel(GridBagCell gridbagcell, DataTypeRepository datatyperepository, ModelElement5 modelelement) {
    super(gridbagcell, datatyperepository, modelelement);
    layoutComponents();
    refreshView();
  }

  public void apply() {
  }

  private void layoutComponents() {
    setLayout(new BorderLayout());
    add("West", nameLabel);
    add("Center", createValueField());
  }

  public void reload() {
    SwingUtilities.invokeLater(new FocusSelectAction(this));
  }

  public void refreshView() {
  }

  public boolean canHandle(ItemList32 itemlist32) {
    return true;
  }

  private Component createValueField() {
    textField = new JTextField();
    textField.setEditable(false);
    // Ties the label to the field, so the label's mnemonic, if it has one, moves focus to the
    // field.
    nameLabel.setLabelFor(textField);
    return textField;
  }

  JTextField textField;
}
