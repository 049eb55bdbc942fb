/*
 * Adds a duplicate-name rule to the inherited validation. Without a checker, the trimmed name is
 * looked up among the attributes of the selected classifier; with a checker, its filter decides. A
 * duplicate adds one error dialog to the messages, shows it at the name field and makes the result
 * false.
 */
package app.ui;

import javax.swing.JTextField;

public class AttributeNameValidator extends ModelContainer {
  private Filter checker;

  public boolean canHandle(ItemList32 messages) {
    boolean handled = super.canHandle(messages);

    // A match counts only if it is not the element being edited and its name equals the trimmed
    // text exactly. When no classifier is chosen, no check is made.
    if (checker == null) {
      ModelElement5 classifier = ((PathDisplayPanel) findChild("classifier")).getModel();
      if (classifier != null) {
        PropertyTextEditor nameEditor = (PropertyTextEditor) findChild("name");
        String text = nameEditor.getText().trim();
        ModelElement5 childByName = classifier.getChildByName("Attribute", text);
        if (childByName != null && !childByName.equals(factory) && text.equals(childByName.getName())) {
          ErrorDialog dialog = new ErrorDialog();
          messages.addUnique(dialog);

          JTextField field = nameEditor.getTextField();

          StringBuffer buffer = new StringBuffer();
          buffer.append("Attribute \"");
          buffer.append(text);
          buffer.append("\" already exists");
          dialog.setMessage(buffer.toString());

          dialog.setAnchor(field);
          dialog.setOwner(this);
          dialog.showAt(field);
          handled = false;
        }
      }
    } else {
      PropertyTextEditor nameEditor = (PropertyTextEditor) findChild("name");
      String text = nameEditor.getText().trim();
      // Here the filter accepting the name is what marks it as a duplicate.
      if (checker.accept((ModelBase) factory, text)) {
        ErrorDialog dialog = new ErrorDialog();
        messages.addUnique(dialog);

        JTextField field = nameEditor.getTextField();

        StringBuffer buffer = new StringBuffer();
        buffer.append("Attribute \"");
        buffer.append(text);
        buffer.append("\" already exists");
        dialog.setMessage(buffer.toString());

        dialog.setAnchor(field);
        dialog.setOwner(this);
        dialog.showAt(field);
        handled = false;
      }
    }

    return handled;
  }

  public AttributeNameValidator(CompositeElement2 parent, DataTypeRepository repository, ModelElement5 element, ClassSet classes) {
    super(parent, repository, element, classes);
  }

  public void setChecker(Filter checker) {
    this.checker = checker;
  }
}
