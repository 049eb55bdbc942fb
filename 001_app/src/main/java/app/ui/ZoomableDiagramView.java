package app.ui;

/**
 * Adapts a managed frame to diagram commands. Only ComponentInternalFrame has an editor, so every
 * editor call is guarded by editable.
 */
public class ZoomableDiagramView
        extends NativeWindowAdapter
        implements DiagramSettings3 {
    private DiagramCanvas editor;
    private boolean editable;
    private ScrollStateSink listener;
    private ManagedInternalFrame diagram;
    private ModelEventAdapter editorListener;

    public boolean isEditable() {
        return this.editable;
    }

    public void updateEditor() {
        if (this.editable) {
            this.editor.closeTools();
        }
    }

    /**
     * The listener is removed before the editor is dropped, so the editor keeps no reference to
     * this disposed view.
     */
    public void disposeNC() {
        super.disposeNC();
        this.diagram = null;
        if (this.editor != null) {
            this.editor.removeListener(this.editorListener);
            this.editorListener = null;
            this.editor = null;
        }
    }

    public void setListener(ScrollStateSink value) {
        this.listener = value;
    }

    public void undo() {
        if (this.editable) {
            this.editor.getDrawingContext().undo();
        }
    }

    public void redo() {
        if (this.editable) {
            this.editor.getDrawingContext().redo();
        }
    }

    public void selectAll() {
        if (this.editable) {
            this.editor.cancelTool();
        }
    }

    public void delete() {
        if (this.editable) {
            this.editor.refreshToolState();
        }
    }

    public void cut() {
        if (this.editable) {
            this.editor.getDrawingContext().cut();
        }
    }

    /**
     * Tells the listener whether more than one tool exists. Does nothing until setListener is
     * called.
     */
    final void notifySelectionCount() {
        if (this.listener != null) {
            int count = this.editor.getToolController().getToolCount();

            this.listener.setLeftVisible(count > 1);
        }
    }

    public void onActivated() {
    }

    public void fitToWindow() {
        if (this.editable) {
            this.editor.refreshTools();
        }
    }

    /**
     * Returns 0.0 for frames without an editor.
     */
    public double getZoomFactor() {
        if (this.editable) {
            return this.editor.getZoom();
        }
        return 0.0D;
    }

    public void showGrid() {
        if (this.editable) {
            this.editor.endEditing();
        }
    }

    public void onModified(boolean flag) {
    }

    public void saveDiagram() {
        if (this.editable) {
            this.editor.resetTools();
        }
    }

    /**
     * Throws NullPointerException after disposeNC, which clears the frame.
     */
    public AbstractDiagram getModel() {
        return this.diagram.getDiagram();
    }

    /**
     * Requires a ComponentInternalFrame, because the cast throws for any other frame; the factor
     * is only logged.
     */
    public void setZoomFactor(double z) {
        ((ComponentInternalFrame) this.diagram).getEditor();

        Log.logLine("setZoomFactor: " + z);
    }

    /**
     * editable is fixed here from the frame type. The listener is added only for editable frames,
     * matching the removal in disposeNC.
     */
    public ZoomableDiagramView(int queue, ManagedInternalFrame f) {
        super(queue);
        this.diagram = f;
        this.editable = (f instanceof ComponentInternalFrame);
        if (this.editable) {
            this.editor = ((ComponentInternalFrame) f).getEditor();
            this.editorListener = new ModelEventAdapter(this);
            this.editor.addListener(this.editorListener);
        }
    }

    public void showAll() {
        if (this.editable) {
            this.editor.pushUndoState();
        }
    }

    public void arrange() {
        if (this.editable) {
            this.editor.commitTools();
        }
    }

    public void distribute() {
        if (this.editable) {
            this.editor.redo();
        }
    }

    public void zoomToFit() {
        if (this.editable) {
            this.editor.resetToolState();
        }
    }

    public void refreshView() {
        if (this.editable) {
            this.editor.undo();
        }
    }
}
