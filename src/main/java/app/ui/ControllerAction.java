/*
 * Routes the toolbar action to the main controller's import handler, fetched on each call: start
 * runs the import and stop opens the import dialog.
 */
package app.ui;

public class ControllerAction extends ImportToolbarAction {
   private MainController controller;

   public void start() {
      ImportController handler = this.controller.getImportHandler();
      handler.runImport();
   }

   public void stop() {
      ImportController handler = this.controller.getImportHandler();
      handler.showImportDialog();
   }

   public ControllerAction(MainController controller) {
      this.controller = controller;
   }
}
