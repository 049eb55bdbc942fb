package app.ui;

public abstract class AbstractToolBinding
    extends ElementMap {

  protected AbstractToolBinding( ModelElementController ctr) {
    // The controller is fixed at construction; subclasses reach it only through getTool.
    tool = ctr;
  }

  protected ModelElementController getTool() {
    return tool;
  }

  /** The original element a replacement stands for (ElementMap mapping), else the element itself. */
  protected ModelElement5 resolveElement(ModelElement5 element) {
    ModelElement5 original = onNodeRemoved(element);
    return original != null ? original : element;
  }

  private final ModelElementController        tool;
}
