package app.ui;

public class ZoomCommandHandler implements Exporter {

    public final String commandId = "ZOOM_COMMAND"; //$NON-NLS-1$
    private DiagramViewManager zoomController;

    @Override
    public String formatResult(ProcessorCallback processormodelcallback) {
        processormodelcallback.started();
        return null;
    }

    @Override
    public void writeResult(ProcessorCallback processormodelcallback, String s) {
        processormodelcallback.returned();
    }

    @Override
    public String getExtension() {
        return commandId;
    }

    public ZoomCommandHandler(DiagramViewManager zoomcontroller2) {
        zoomController = zoomcontroller2;
    }

    /**
     * Reads the "type=" and "value=" entries, each ending at ";". The value is parsed as a double
     * only for SelectZoom. Unknown types change nothing but still get a response sent to requestId.
     */
    @Override
    public void export(String s, String requestId, CommandBridge processormodelplugin) {
        String[] codes1 = new String[] {"type=", "value="}; //$NON-NLS-1$
        String[] s10 = TextExtractor.extractBetween(s, codes1, ";");
        String zoomtype = s10[0];
        String selectedzoom = s10[1];
        if (zoomtype.equals("ZoomIn")) { //$NON-NLS-1$
            zoomController.resetLayout();
        } else if (zoomtype.equals("ZoomOut")) { //$NON-NLS-1$
            zoomController.refreshAll();

        } else if (zoomtype.equals("Zoom100")) { //$NON-NLS-1$
            zoomController.clearState();
        } else if (zoomtype.equals("SelectZoom")) { //$NON-NLS-1$
            double scale = Double.valueOf(selectedzoom);
            zoomController.setZoom(scale);
        }
        processormodelplugin.sendResponse(requestId, null);
    }

}
