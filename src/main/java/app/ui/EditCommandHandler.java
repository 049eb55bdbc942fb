package app.ui;

/**
 * 
 * A command that performs cut, copy, paste and delete edits.
 * 
 */
public class EditCommandHandler implements Exporter {

  /** The view manager to edit. */
  private DiagramViewManager viewManager;

  /** The name of the command that handles this action. */
  public final String COMMAND_NAME = "EDIT_COMMAND";

  /**
   * @{inheritDoc}
   */
  public String formatResult(ProcessorCallback callback) {
    // Returns null after notifying the callback.
    callback.started();
    return null;
  }

  /**
   * @{inheritDoc}
   */
  public void writeResult(ProcessorCallback callback, String response) {
    callback.returned();
  }

  /**
   * Creates a new EditCommandHandler object.
   * 
   * @param viewManager The view manager to send commands to.
   */
  public EditCommandHandler(DiagramViewManager viewManager) {
    super();
    this.viewManager = viewManager;
  }

  /**
   * @{inheritDoc}
   */
  public String getExtension() {
    return COMMAND_NAME;
  }

  /**
   * @{inheritDoc}
   */
  public void export(String input, String requestId, CommandBridge bridge) {
    // Input holds "handle=" and "type=" values ended by ";"; params come back in the same order as
    // attrNames.
    String[] attrNames = new String[] {"handle=", "type="};
    String[] params = TextExtractor.extractBetween(input, attrNames, ";");
    // A non-numeric handle throws NumberFormatException before any response is sent.
    int handle = Integer.parseInt(params[0]);
    String type = params[1];
    // Matching is case-sensitive; an unknown type changes nothing but still gets a response.
    if (type.equals("Cut")) {
      viewManager.setPanelCollapsed(handle);
    } else if (type.equals("Copy")) {
      viewManager.setPanelPinned(handle);
    } else if (type.equals("Paste")) {
      viewManager.enablePanel(handle);
    } else if (type.equals("Delete")) {
      viewManager.hidePanel(handle);
    }
    // Every request that gets this far is answered with a null response.
    bridge.sendResponse(requestId, null);
  }

}
