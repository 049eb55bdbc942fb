/*
 * Handles "REPAINT_MODEL_COMMAND" instructions. export reads the number between "handle=" and ";",
 * asks the handler to repaint that panel, then sends a null reply for refId.
 */
package app.ui;

public class RepaintModelCommand implements Exporter {
  private DiagramViewManager handler;
  public static final String COMMAND_NAME = "REPAINT_MODEL_COMMAND";

  public String formatResult(ProcessorCallback callback) {
    callback.started();
    return null;
  }

  public void writeResult(ProcessorCallback callback, String result) {
    callback.returned();
  }

  public RepaintModelCommand(DiagramViewManager parentHandler) {
    this.handler = parentHandler;
  }

  public String getExtension() {
    return "REPAINT_MODEL_COMMAND";
  }

  public void export(String instruction, String refId, CommandBridge client) {
    String[] parsedData = TextExtractor.extractBetween(instruction, new String[]{"handle="}, ";");
    String string = parsedData[0];
    // For "handle=12;" this gives 12. A non-numeric handle throws NumberFormatException before any
    // repaint or reply is sent.
    int integerValue = Integer.parseInt(string);
    this.handler.repaintPanel(integerValue);
    client.sendResponse(refId, (String)null);
  }
}
