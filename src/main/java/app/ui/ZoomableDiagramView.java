/*
 * Adapts an internal frame to the diagram settings interface. When the frame is a
 * ComponentInternalFrame, the constructor keeps its editor and registers a ModelEventAdapter with
 * it. The editable flag set there gates most operations, so they do nothing on other frames, and
 * getZoom returns 0.
 */
package app.ui;

public class ZoomableDiagramView
        extends NativeWindowAdapter
        implements DiagramSettings3 {
    private DiagramCanvas editor;
    private boolean editable;
    private ScrollStateSink listener;
    private ManagedInternalFrame diagram;
    private ModelEventAdapter editorListener;

    public boolean isZoomable() {
        return this.editable;
    }

    public void rename() {
        if (this.editable) {
            this.editor.closeTools();
        }
    }

    /**
     * The superclass is disposed first. Then the listener goes to dispatchEventDeferred and both
     * references are cleared; the null check skips this on a non-editable view or a second call.
     */
    public void disposeNC() {
        super.disposeNC();
        this.diagram = null;
        if (this.editor != null) {
            this.editor.dispatchEventDeferred(this.editorListener);
            this.editorListener = null;
            this.editor = null;
        }
    }

    public void setScrollListener(ScrollStateSink value) {
        this.listener = value;
    }

    /**
     * Undo here and redo in open go through the drawing context, while unlock and stop call the
     * editor's own undo and redo.
     */
    public void disable() {
        if (this.editable) {
            this.editor.getDrawingContext().undo();
        }
    }

    public void open() {
        if (this.editable) {
            this.editor.getDrawingContext().redo();
        }
    }

    public void refresh() {
        if (this.editable) {
            this.editor.cancelTool();
        }
    }

    public void start() {
        if (this.editable) {
            this.editor.refreshToolState();
        }
    }

    public void close() {
        if (this.editable) {
            this.editor.getDrawingContext().clearSelection();
        }
    }

    /**
     * Tells the listener whether more than one element is selected. Does nothing until
     * setScrollListener is called.
     */
    final void notifySelectionCount() {
        if (this.listener != null) {
            // The editor is read without the editable check, so a listener should be set only on a
            // view built from a ComponentInternalFrame, and only before disposeNC.
            int count = this.editor.getToolController().getItems().size();

            this.listener.setLeftVisible(count > 1);
        }
    }

    public void update() {
    }

    public void reset() {
        if (this.editable) {
            this.editor.refreshTools();
        }
    }

    public double getZoom() {
        if (this.editable) {
            return this.editor.getZoom();
        }
        return 0.0D;
    }

    public void commit() {
        if (this.editable) {
            this.editor.endEditing();
        }
    }

    public void setActive(boolean active) {
    }

    public void pin() {
        if (this.editable) {
            this.editor.resetTools();
        }
    }

    public AbstractDiagram getDiagram() {
        return this.diagram.getDiagram();
    }

    /**
     * The frame is cast without a check, so this requires a ComponentInternalFrame; z itself is
     * only logged.
     */
    public void setZoom(double z) {
        ((ComponentInternalFrame) this.diagram).getEditor();

        Log.logLine("setZoomFactor: " + z);
    }

    /**
     * editable is true only for a ComponentInternalFrame. The listener registered here is the one
     * disposeNC later passes back to the editor.
     */
    public ZoomableDiagramView(int queue, ManagedInternalFrame f) {
        super(queue);
        this.diagram = f;
        this.editable = (f instanceof ComponentInternalFrame);
        if (this.editable) {
            this.editor = ((ComponentInternalFrame) f).getEditor();
            this.editorListener = new ModelEventAdapter(this);
            this.editor.dispatchEvent(this.editorListener);
        }
    }

    public void release() {
        if (this.editable) {
            this.editor.pushUndoState();
        }
    }

    public void mark() {
        if (this.editable) {
            this.editor.commitTools();
        }
    }

    public void stop() {
        if (this.editable) {
            this.editor.redo();
        }
    }

    public void show() {
        if (this.editable) {
            this.editor.resetToolState();
        }
    }

    public void unlock() {
        if (this.editable) {
            this.editor.undo();
        }
    }

    public boolean isValid() {
        return isZoomable();
    }

    /**
     * Routed to setActive, which is empty, so the grid flag has no effect in this class.
     */
    public void setShowGrid(boolean showGrid) {
        setActive(showGrid);
    }

    /**
     * The edit menu state becomes the listener that notifySelectionCount tells about multiple
     * selection.
     */
    public void setMenuState(EditMenuState state) {
        setScrollListener(state);
    }
}
