/*
 * Holds one ElementNode2, set from outside, and reads its scope, visibility, initialValue and type
 * entries by passing the element's model and a fixed key to inherited lookup methods.
 */
package app.ui;

public abstract class AttributeEditorBase2 extends AbstractPropertyAccessor {
  private ElementNode2 element;

  public ElementNode2 getElement() {
    return element;
  }

  /**
   * Returns the element's parent. It and every getter that calls a method on getElement() throw
   * NullPointerException until setElement has supplied an element.
   */
  public ElementNode getElementName() {
    return getElement().getParent();
  }

  protected NamedItem9 getScope() {
    return getMultiplicity(getElement().getModel(), "scope");
  }

  protected NamedElementNode getInitialValue() {
    return getDocumentationFeature(getElement().getModel(), "initialValue");
  }

  protected NamedItem9 getVisibility() {
    return getMultiplicity(getElement().getModel(), "visibility");
  }

  protected ElementBase getHolder() {
    return getElement();
  }

  public void setElement(ElementNode2 element) {
    this.element = element;
  }

  protected ValueBinding getType() {
    return getTag(getElement().getModel(), "type");
  }
}
