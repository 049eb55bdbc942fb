package app.ui;

/**
 * An {@link Exporter} implementation which handles commands
 * creating models in the {@link DiagramViewManager}.
 *
 */
public class CreateModelCommandProcessor implements Exporter {

   /* The view manager that creates the requested models. */
   private DiagramViewManager modeler;

   /* The name identifying this processor. */
   public static final String COMMAND_NAME = "CREATE_MODEL_COMMAND";

   public String formatResult(ProcessorCallback callback) {
      // formatResult and writeResult only tell the callback that processing started and returned;
      // neither produces a result value.
      callback.started();
      return null;
   }

   public void writeResult(ProcessorCallback callback, String status) {
      callback.returned();
   }

   public CreateModelCommandProcessor(DiagramViewManager modeler) {
      this.modeler = modeler;
   }

   public String getExtension() {
      return COMMAND_NAME;
   }

   public void export(String command, String id, CommandBridge channel) {

      // The four values are fetched in this key order and read below as indexes 0 to 3: type,
      // handle, width, height.
      String[] segs = TextExtractor.extractBetween(
         command,
         new String[] {"type=", "handle=", "width=", "height="}, ";");
      String type = segs[0];
      // These parseInt calls are outside the try, so a non-numeric handle, width or height throws
      // from export before any response is sent.
      int handle = Integer.parseInt(segs[1]);
      int width = Integer.parseInt(segs[2]);
      int height = Integer.parseInt(segs[3]);

      try {
         modeler.resizeNamedPanel(type, handle, width, height);
      }
      catch( Exception e ) {
         // A failed resize is only logged; the finish response below is still sent with the type.
         CommandBridge.log("== Error -- CreateModelCommandProcessor.responseCommand() ==========");
         CommandBridge.logException(e);
         CommandBridge.log("--------------------------------------------------------------------");
      }
      channel.sendResponse(id, "CREATE MODEL FINISH : " + type);
   }
}
