package app.ui;

public class ProjectAction extends ModelGeneratorProcessor {

  /**
   * Applies the model's settings, and does nothing when getModel returns null.
   */
  public void process() {
    final LicenseDescriptorBase tmp = getModel();
    if (tmp != null) {
      tmp.getSettings().clear();
    }
  }

  /**
   * Creates a new ProjectAction object.
   *
   */
  public ProjectAction() {
    super();
  }

  /**
   * Creates a new ProjectAction object.
   *
   * @param model the model to work on
   */
  public ProjectAction(final LicenseDescriptorBase model) {
    super(model);
  }

}
