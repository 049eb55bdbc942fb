/*
 * createView ignores its element and always returns a new DiagramModelFactory.
 */
package app.ui;

public class ElementViewFactory extends AbstractViewCreator {
  public ViewFactory3 createView(XmlElementWrapper e) {
    return new DiagramModelFactory();
  }
}
