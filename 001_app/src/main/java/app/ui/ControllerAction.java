package app.ui;

/**
 * Start and stop fetch the import handler from the controller again on every call.
 */
public class ControllerAction extends ImportToolbarAction {
   private MainController controller;

   public void start() {
      ImportFacade handler = this.controller.getImportHandler();
      handler.start();
   }

   public void stop() {
      ImportFacade handler = this.controller.getImportHandler();
      handler.stop();
   }

   public ControllerAction(MainController controller) {
      this.controller = controller;
   }
}
