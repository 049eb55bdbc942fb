package app.ui;

/**
 * An {@link Exporter} implementation which looks up a handler for each
 * received command and sends back the handler's text, or "Null" when
 * there is none.
 *
 */
public class VsCodeModelProcessor implements Exporter {

   private NamedElement project;

   /** The name identifying this processor. */
   public static final String COMMAND_NAME = "VS CodeModel Command Processor";

   /**
    * Start and finish do nothing and report no status.
    */
   public String formatResult(ProcessorCallback callback) {
      return null;
   }

   public void writeResult(ProcessorCallback callback, String status) {
   }

   public String getExtension() {
      return COMMAND_NAME;
   }

   public VsCodeModelProcessor(NamedElement project) {
      this.project = project;
   }

   /**
    * Always replies once to id. With no handler, or when the handler gives null text, the reply is
    * the literal "Null".
    */
   public void export(String command, String id, CommandBridge channel) {
      AbstractTextProvider provider = null;
      String reply = null;

      provider = HandlerRegistry.getInstance().findHandler(command);
      if( provider != null )
         reply = provider.getText(project);

      if( reply == null )
         reply = "Null";

      channel.sendResponse(id, reply);
   }
}
