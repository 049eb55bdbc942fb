/*
 * Command handler that reads handle, width and height from a command token and resizes the
 * matching panel through DiagramViewManager. It then sends an empty response under the async id.
 */
package app.ui;

public class ResizeModelCommand implements Exporter {

  private DiagramViewManager target;

  public static final String COMMAND_NAME = "RESIZE_MODEL_COMMAND";

  public String formatResult(ProcessorCallback pi) {
    pi.started();
    return null;
  }

  public void writeResult(ProcessorCallback pi, String result) {
    pi.returned();
  }

   public ResizeModelCommand(DiagramViewManager target) {
    super();
    this.target = target;
  }

  public String getExtension() {
    return COMMAND_NAME;
  }

  /**
   * parseInt throws NumberFormatException on a non-numeric part, before setPanelSize or the
   * response runs.
   */
  public void export(String commandToken, String asyncID, CommandBridge connection) {
    String parts[] = TextExtractor.extractBetween(commandToken, new String[] { "handle=", "width=", "height=" }, ";");
    String handle = parts[0];
    String width = parts[1];
    String height = parts[2];
    target.setPanelSize(Integer.parseInt(handle), Integer.parseInt(width), Integer.parseInt(height));
    connection.sendResponse(asyncID, null);
  }
}
