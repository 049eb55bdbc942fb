/*
 * Stores the name in the wrapped XML element's name attribute, which getName reads back through
 * the same key.
 */
package app.ui;

public abstract class NamedModelElement extends XmlnsAwareElement {
  protected static final String NAME_KEY = "name";

  public void setName(String name) {
    getElement().setAttribute2(NAME_KEY, name);
  }

  public String getName() {
    return getElement().getStringValue(NAME_KEY);
  }

  NamedModelElement(XmlElementWrapper element) {
    super(element);
  }
}
