/*
 * Labeled editor row for an element's return value, made of a text field showing its name and a
 * "..." button with a PanelRefreshListener. refreshView reads the "returnValue" object from
 * factory. apply writes the trimmed text back, creating an "ActionTypeReturn" element through
 * context when none exists and the text is not empty. editReturnValue creates an element on demand
 * before opening its modal dialog.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

public class ReturnValuePanel extends LabeledPanel {
  private JButton browseButton;
  
  private JTextField textField;
  
  private ModelElement5 returnValueElement;
  
  private Component createBrowseButton() {
    this.browseButton = new JButton("...");
    this.browseButton.setPreferredSize(new Dimension(30, 20));
    this.browseButton.addActionListener(new PanelRefreshListener(this));
    return LookAndFeelHelper.wrapWithPadding(this.browseButton, 0, 4, 0, 0);
  }
  
  private Component createTextField() {
    this.textField = new JTextField();
    // Ties the label to the field, which is why the field must exist before the label is used.
    this.nameLabel.setLabelFor(this.textField);
    return this.textField;
  }
  
  public void refreshView() {
    // When no return value is stored, the field keeps whatever text it already had.
    this.returnValueElement = factory.getObject("returnValue");
    if (this.returnValueElement != null) {
      String str = this.returnValueElement.getName();
      this.textField.setText(str);
    } 
  }
  
  private void layoutComponents() {
    setLayout(new BorderLayout());
    add("West", this.nameLabel);
    add("Center", createTextField());
    add("East", createBrowseButton());
  }
  
  public ReturnValuePanel(GridBagCell panelDialog, DataTypeRepository parent, ModelElement5 dataTypePanel) {
    super(panelDialog, parent, dataTypePanel);
    layoutComponents();
    refreshView();
  }
  
  public boolean canHandle(ItemList32 dialog) {
    return true;
  }
  
  public void apply() {
    String str = this.textField.getText().trim();
    // With no element and empty text, nothing is created or stored.
    if (this.returnValueElement == null && str.length() > 0) {
      this.returnValueElement = context.createAndAdd("ActionTypeReturn", true);
      factory.setObjectValue("returnValue", this.returnValueElement);
    } else if (this.returnValueElement != null && !this.returnValueElement.equals(factory.getObject("returnValue"))) {
      context.addElement(this.returnValueElement);
      factory.setObjectValue("returnValue", this.returnValueElement);
    } 
    // An existing element's name is always overwritten, even with empty text.
    if (this.returnValueElement != null) {
      this.returnValueElement.setName(str);
    } 
  }
  
  final void editReturnValue() {
    // Creates the element with a null name so the dialog has something to edit; it is stored under
    // returnValue only when apply runs.
    if (this.returnValueElement == null) {
      this.returnValueElement = context.createAndAdd("ActionTypeReturn", false);
      this.returnValueElement.setName(null);
    } 
    WindowFactory windowFactory = WindowFactory.getInstance();
    ConfigurationDialogPanel configurationDialogPanel = windowFactory.createElementModel(this.returnValueElement, null);
    // If the factory returns no dialog, nothing is shown.
    if (configurationDialogPanel != null)
      windowFactory.runModal(configurationDialogPanel, SwingUtilities.getRoot(this)); 
  }
  
  public void reload() {
    this.textField.selectAll();
    this.textField.requestFocus();
  }
}
