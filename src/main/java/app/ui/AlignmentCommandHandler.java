/*
 * Runs one panel command chosen by the "type=" value of an argument string, on the panel named by
 * "handle=", and then replies to the message. export reads both values with TextExtractor. It
 * calls at most one DiagramViewManager method, chosen by an exact match in the if/else chain.
 * formatResult and writeResult only signal the callback as started or returned. getExtension
 * reports the fixed commandName.
 */
package app.ui;

public class AlignmentCommandHandler implements Exporter{
    private DiagramViewManager handler;

    public AlignmentCommandHandler(DiagramViewManager handler){
         this.handler = handler;
    }

    public final String commandName = "ALIGNMENT_COMMAND";


    public String formatResult(ProcessorCallback callback) {
		callback.started();
		return null;
	}

	public void writeResult(ProcessorCallback callback, String key) {
		callback.returned();
    }

    public String getExtension(){
        return commandName;
    }


    public void export(String arguments,String messageId, CommandBridge bridge) {
        // The code reads tokens[0] as the handle and tokens[1] as the type, so the order of the
        // key array decides which value is which.
        String[] tokens = TextExtractor.extractBetween(arguments, new String[]{"handle=" , "type="}, ";");
        // A handle that is not a decimal int throws NumberFormatException here, before any
        // response is sent.
        int panelHandle = Integer.parseInt(tokens[0]);
        String panelName = tokens[1];
        // equals is case-sensitive. A type that matches none of the branches runs no handler call.
        if (panelName.equals("Top")){
            handler.setPanelSticky(panelHandle);
        }else if (panelName.equals("Bottom")){
            handler.showPanelBorder(panelHandle);
        }else if (panelName.equals("Left")){
            handler.flushPanel(panelHandle);
        }else if (panelName.equals("Right")){
            handler.setPanelStacked(panelHandle);
        }else if (panelName.equals("Horizontal")){
            handler.showPanel(panelHandle);
        }else if (panelName.equals("Vertical")){
            handler.setPanelLocked(panelHandle);
        }else if (panelName.equals("SameWidth")){
            handler.unpinPanel(panelHandle);
        }else if (panelName.equals("SameHeight")){
            handler.setPanelHidden(panelHandle);
        }else if (panelName.equals("Shapes")){
            handler.pinPanel(panelHandle);
        }

		// The reply always carries a null payload, whichever branch ran, including none.
		bridge.sendResponse(messageId, null);

    }

}
