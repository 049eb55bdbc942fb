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

  private final ModelElementController        tool;
}
