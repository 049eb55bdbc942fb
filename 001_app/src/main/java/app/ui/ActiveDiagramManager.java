package app.ui;

/**
 * Real-time code generation of a class diagram: while enabled, the code pane shows the Java code
 * of the active element (the selected class), and is refreshed when the element becomes dirty.
 * With no active element, or one without a model element, the pane is cleared.
 */
public class ActiveDiagramManager {
    private final CodeEngineRegistry engines;
    private final FocusableEditor codePane;
    private ShapeElement activeElement;
    private boolean enabled;
    private boolean dirty;
    /** The real-time code sync handlers (ModelElementController) by the model type they handle. */
    private final java.util.Hashtable handlers = new java.util.Hashtable();

    public ActiveDiagramManager(CodeEngineRegistry engines, FocusableEditor codePane) {
        this.engines = engines;
        this.codePane = codePane;
    }

    /** The code engines whose Java code the pane shows (the real-time sync handlers find code nodes through them). */
    public CodeEngineRegistry getCodeEngines() {
        return engines;
    }

    /** The language of the code pane, which the real-time sync handlers edit. */
    public String getModelName() {
        return "Java";
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        if (enabled) {
            refresh();
        }
    }

    public void changeActiveElement(ShapeElement element) {
        activeElement = element;
        refresh();
    }

    /** The sync handler registered for modelType (e.g. "Class", "Operation"), or null. */
    public ModelElementController findHandler(String modelType) {
        return modelType == null ? null : (ModelElementController) handlers.get(modelType);
    }

    public void setHandler(String modelType, ModelElementController handler) {
        handlers.put(modelType, handler);
    }

    public void markDirtyAndRefresh() {
        dirty = true;
        refresh();
    }

    /**
     * Regenerates only when something was marked dirty since the last refresh.
     */
    public void finishDeferred() {
        if (dirty) {
            refresh();
        }
    }

    private void refresh() {
        if (!enabled || codePane == null) {
            return;
        }
        dirty = false;
        ModelElement5 model = activeElement == null ? null : activeElement.getModelElement();
        String code = (model == null || engines == null) ? null : engines.getCodeText(model, "Java");
        codePane.setText(code == null ? "" : code);
    }
}
