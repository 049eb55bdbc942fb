/*
 * Abstract ModelBoundItem subclass whose getName7 and getType both return null until a subclass
 * overrides them.
 */
package app.ui;

public abstract class AbstractDocumentedElement extends
    ModelBoundItem {
  public AbstractDocumentedElement() {
  }

  public String getName7() {
    return null;
  }

  public String getType() {
    return null;
  }
}
