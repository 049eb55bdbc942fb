/*
 * Forwards the save, open, save-as and print menu actions to the MainController given at
 * construction. Every boolean method returns true once it has delegated, whatever the controller
 * did.
 */
package app.ui;

public class MenuActionHandler2 extends MenuActionHandlerBase {
  private MainController controller;

  /**
   * Creates a new MenuActionHandler2 object.
   */
  public MenuActionHandler2(MainController controller) {
    this.controller = controller;
  }

  public boolean saveChanges() {
    controller.saveChanges(true);

    return true;
  }

  public boolean showOpenDialog() {
    controller.showOpenProjectDialog();

    return true;
  }

  public void print() {
    controller.printDiagram();
  }

  public boolean showSaveAsDialog() {
    controller.showSaveProjectDialog();

    return true;
  }

  public boolean save() {
    controller.saveProject();

    return true;
  }
}
