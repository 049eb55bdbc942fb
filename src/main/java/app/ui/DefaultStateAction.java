/*
 * Model view built from a ProviderSet whose updateLayout does nothing.
 */
package app.ui;

public class DefaultStateAction extends AbstractModelView {

  protected DefaultStateAction(ProviderSet pm) {
    super(pm);
  }

  public void updateLayout() {

  }
}
