package app.ui;

/**
 * Abstract shape element created with a name.
 */
public abstract class NamedDiagramElement extends ShapeElement {

  /**
   * Creates the element with the specified name
   * @param name the name passed to the shape element.
   */
  public NamedDiagramElement(String name) {
    // The name is passed unchanged to ShapeElement.
    super(name);
  }

}
