package app.ui;

/**
 * Handles {@code READ_CONFIG_COMMAND} exporter callbacks by returning configuration flags from {@link
 * VisualStudioOptions2}.
 */
public class ReadConfigCommand implements Exporter {
    /** Identifier of the supported export command. */
    public static final String COMMAND_NAME =
            "READ_CONFIG_COMMAND";

    /**
     * Starts the read-configuration command by reporting 'started' to the callback.
     *
     * @param callback callback interface
     * @return {@code null}
     */
    public String formatResult(ProcessorCallback callback) {
        // Only reports the start. The return value is always null, so no initial payload is
        // produced.
        callback.started();
        return null;
    }

    /**
     * Finishes the read-configuration command by reporting completion through the callback.
     *
     * @param callback callback interface
     * @param input input payload
     */
    public void writeResult(ProcessorCallback callback, String input) {
        // The input payload is not read here; completion is reported whatever it holds.
        callback.returned();
    }

    /**
     * Registered command identifier handled by this exporter
     *
     * @return the command identifier
     */
    public String getExtension() {
        return COMMAND_NAME;
    }

    /**
     * Builds and sends a response containing the current configuration flags for visibility of various panes and the
     * saved indexes of docking components. These properties are serialized and returned through the {@code
     * CommandBridge}.
     *
     * @param commandName name of the command being executed
     * @param cmdArgs command arguments, passed back with the response
     * @param cmdBridge command bridge that receives the response
     */
    public void export(
            String commandName, String cmdArgs, CommandBridge cmdBridge) {
        VisualStudioOptions2 cfg = OptionsManager.getInstance().getVisualStudioOptions();

        // Every value starts empty but is overwritten on both branches, so none is sent empty.
        String isFirstTime = "";
        String isDiagramTreeVisible = "";
        String isModelTreeVisible = "";
        String isClassRepositoryTreeVisible = "";
        String isPropertyPaneVisible = "";
        String isPreviewPaneVisible = "";
        String isDocumentationPaneVisible = "";
        String isElementViewerVisible = "";
        String isMessagePaneVisible = "";

        String diagramTreeIndex = "";
        String modelTreeIndex = "";
        String classRepositoryTreeIndex = "";
        String propertyPaneIndex = "";
        String previewPaneIndex = "";
        String documentationPaneIndex = "";
        String elementViewerIndex = "";
        String messagePaneIndex = "";

        // On first start the stored visibility options are ignored and every pane is reported
        // visible.
        if (cfg.isFirstStart()) {
            isFirstTime = "true";
            isDiagramTreeVisible = "true";
            isModelTreeVisible = "true";
            isClassRepositoryTreeVisible = "true";
            isPropertyPaneVisible = "true";
            isPreviewPaneVisible = "true";
            isDocumentationPaneVisible = "true";
            isElementViewerVisible = "true";
            isMessagePaneVisible =
                    "true";

            // Indexes are fixed at 0 to 7 in this order on both branches; the saved options never
            // change them.
            diagramTreeIndex = "0";
            modelTreeIndex = "1";
            classRepositoryTreeIndex = "2";
            propertyPaneIndex = "3";
            previewPaneIndex = "4";
            documentationPaneIndex = "5";
            elementViewerIndex = "6";
            messagePaneIndex = "7";
        } else {
            isFirstTime = "false";

            // Booleans are sent as the literal strings "true" or "false".
            isDiagramTreeVisible = cfg.isDiagramTreeVisible() ? "true" : "false";
            isModelTreeVisible = cfg.isModelTreeVisible() ? "true" : "false";
            // The option getter is isClassRepositoryVisible, while the response key is
            // isClassRepositoryTreeVisible.
            isClassRepositoryTreeVisible = cfg.isClassRepositoryVisible() ? "true" : "false";
            isPropertyPaneVisible = cfg.isPropertyPaneVisible() ? "true" : "false";
            isPreviewPaneVisible = cfg.isPreviewPaneVisible() ? "true" : "false";
            isDocumentationPaneVisible = cfg.isDocumentationPaneVisible() ? "true" : "false";
            isElementViewerVisible = cfg.isElementViewerVisible() ? "true" : "false";
            isMessagePaneVisible = cfg.isMessagePaneVisible() ? "true" : "false";

            diagramTreeIndex = "0";
            modelTreeIndex = "1";
            classRepositoryTreeIndex = "2";
            propertyPaneIndex = "3";
            previewPaneIndex = "4";
            documentationPaneIndex = "5";
            elementViewerIndex = "6";
            messagePaneIndex = "7";
        }

        // Format: 17 key=value pairs in fixed order, each ended by ';', the last included.
        // Example: "isFirstTime=true;isDiagramTreeVisible=true;...;messagePaneIndex=7;".
        String configResult = "isFirstTime=" + isFirstTime + ";"
                + "isDiagramTreeVisible=" + isDiagramTreeVisible + ";"
                + "isModelTreeVisible=" + isModelTreeVisible + ";"
                + "isClassRepositoryTreeVisible=" + isClassRepositoryTreeVisible + ";"
                + "isPropertyPaneVisible=" + isPropertyPaneVisible + ";"
                + "isPreviewPaneVisible=" + isPreviewPaneVisible + ";"
                + "isDocumentationPaneVisible=" + isDocumentationPaneVisible + ";"
                + "isElementViewerVisible=" + isElementViewerVisible + ";"
                + "isMessagePaneVisible=" + isMessagePaneVisible + ";"
                + "diagramTreeIndex=" + diagramTreeIndex + ";"
                + "modelTreeIndex=" + modelTreeIndex + ";"
                + "classRepositoryTreeIndex=" + classRepositoryTreeIndex + ";"
                + "propertyPaneIndex=" + propertyPaneIndex + ";"
                + "previewPaneIndex=" + previewPaneIndex + ";"
                + "documentationPaneIndex=" + documentationPaneIndex + ";"
                + "elementViewerIndex=" + elementViewerIndex + ";"
                + "messagePaneIndex=" + messagePaneIndex + ";";

        // cmdArgs is passed back unchanged with the result; commandName is not used.
        cmdBridge.sendResponse(cmdArgs, configResult);
    }
}
