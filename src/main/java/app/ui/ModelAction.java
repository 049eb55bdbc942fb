package app.ui;

/**
 * <p/>
 * Superclass of commands that operate on a model context.
 */

public abstract class ModelAction {

  /**
   * Stays null until a constructor or setModel supplies a context.
   */
  private ElementActionContext model = null;

  public ModelAction() {

  }

  /**
   * Runs the command.
   *
   * @param arg an optional argument
   */
  abstract public void execute(Object arg);

  /**
   * Gets the model context attribute of the Command object
   *
   * @return the ElementActionContext value
   */
  public ElementActionContext getModel() {

    return model;
  }

  /**
   * Sets the model context attribute of the Command object
   *
   * @param model the new ElementActionContext value
   */
  public void setModel(ElementActionContext model) {

    this.model = model;
  }

  public ModelAction(ElementActionContext model) {

    // Goes through setModel, so an overriding setter also sees the constructor's argument.
    setModel(model);
  }

}
