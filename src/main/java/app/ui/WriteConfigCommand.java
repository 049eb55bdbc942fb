/*
 * Carries out a write-config command: it takes pane visibility flags from a text message, copies
 * them into the Visual Studio options, and saves them. export logs the raw message, extracts
 * seventeen values by key with ";" as the terminator, sets nine visibility options, saves once
 * through OptionsManager, and sends a null response under the given tag. formatResult and
 * writeResult only signal started and returned to the callback, and getExtension returns the
 * command name.
 */
package app.ui;

public class WriteConfigCommand implements	Exporter {
	public static final String COMMAND_NAME = "WRITE_CONFIG_COMMAND";
	
    public String formatResult(ProcessorCallback callbacks) {
		// Signals the start to the callback and returns null; this command produces no formatted
		// result.
		callbacks.started();
		return null;
	}

	public void writeResult(ProcessorCallback callbacks, String returnValue) {
		callbacks.returned();
	}

	public String getExtension() {
		return COMMAND_NAME;
	}
	
    public void export(String message, String tag, CommandBridge commandManager) {
		VisualStudioOptions2 options = OptionsManager.getInstance().getVisualStudioOptions();
        CommandBridge.log("== Write Config ========================");
        CommandBridge.log(message);
        CommandBridge.log("--------------------------\n");

        // The tokens are read by position below, so the key order in this array fixes which token
        // index means which setting; for example, the value for "isFirstTime=" is read from
        // tokens[0].
        String[] tokens = TextExtractor.extractBetween(message, new String[] { "isFirstTime=",
                    "isDiagramTreeVisible=", "isModelTreeVisible=",
                    "isClassRepositoryTreeVisible=", "isPropertyPaneVisible=",
                    "isPreviewPaneVisible=", "isDocumentationPaneVisible=",
                    "isElementViewerVisible=", "isMessagePaneVisible=",
                    "diagramTreeIndex=", "modelTreeIndex=",
                    "classRepositoryTreeIndex=", "propertyPaneIndex=",
                    "previewPaneIndex=", "documentationPaneIndex=",
                    "elementViewerIndex=", "messagePaneIndex=" }, ";");

        String isFirstTime = tokens[0];
        String isDiagramTreeVisible = tokens[1];
        String isModelTreeVisible = tokens[2];
        String isClassRepositoryTreeVisible = tokens[3];
        String isPropertyPaneVisible = tokens[4];
        String isPreviewPaneVisible = tokens[5];
        String isDocumentationPaneVisible = tokens[6];
        String isElementViewerVisible = tokens[7];
        String isMessagePaneVisible = tokens[8];
        String diagramTreeIndex = tokens[9];
        String modelTreeIndex = tokens[10];
        String classRepositoryTreeIndex = tokens[11];
        String propertyPaneIndex = tokens[12];
        String previewPaneIndex = tokens[13];
        String documentationPaneIndex = tokens[14];
        String elementViewerIndex = tokens[15];
        String messagePaneIndex = tokens[16];

        // Only the exact lowercase string "true" turns a flag on; "TRUE", "1" or an empty value
        // all set it to false.
        if (isFirstTime.equals("true")) {
            options.setFirstStart(true);
        } else {
            options.setFirstStart(false);
        }

        if (isDiagramTreeVisible.equals("true")) {
            options.setDiagramTreeVisible(true);
        } else {
            options.setDiagramTreeVisible(false);
        }

        if (isModelTreeVisible.equals("true")) {
            options.setModelTreeVisible(true);
        } else {
            options.setModelTreeVisible(false);
        }

        if (isClassRepositoryTreeVisible.equals("true")) {
            options.setClassRepositoryVisible(true);
        } else {
            options.setClassRepositoryVisible(false);
        }

        if (isPropertyPaneVisible.equals("true")) {
            options.setPropertyPaneVisible(true);
        } else {
            options.setPropertyPaneVisible(false);
        }

        if (isPreviewPaneVisible.equals("true")) {
            options.setPreviewPaneVisible(true);
        } else {
            options.setPreviewPaneVisible(false);
        }

        if (isDocumentationPaneVisible.equals("true")) {
            options.setDocumentationPaneVisible(true);
        } else {
            options.setDocumentationPaneVisible(false);
        }

        if (isElementViewerVisible.equals("true")) {
            options.setElementViewerVisible(true);
        } else {
            options.setElementViewerVisible(false);
        }

        if (isMessagePaneVisible.equals("true")) {
            options.setMessagePaneVisible(true);
        } else {
            options.setMessagePaneVisible(false);
        }

        // Saved once, after all nine flags are set, so a single write stores every change.
        OptionsManager om = OptionsManager.getInstance();
        om.saveOptions();

        // The reply has no payload; the tag passed in with the request is sent back with it.
        commandManager.sendResponse(tag, null);
	}
}
