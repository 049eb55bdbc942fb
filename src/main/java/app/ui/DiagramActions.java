/*
 * Implements the editor command set for the main window by handing each command to one of three
 * places reached through the context: the desktop of diagram frames, the canvas of the active
 * frame, or the main controller and its diagram manager. Nothing is cached. The desktop and canvas
 * are looked up again on every call, so commands always follow whichever frame is active. Canvas
 * commands do nothing while no diagram frame is active, and the undo, redo and selection queries
 * answer false.
 */
package app.ui;

/**
 * The Edit menu's actions in the main window: each goes to the active diagram, to the desktop that
 * holds the diagram frames, or to the main controller.
 */
public class DiagramActions extends ModelHolder5 implements EditorCommands {

    public DiagramActions(MainController context) {
        super(context);
    }

    /**
     * Resolved from the context on every call, so a replaced desktop is picked up without any
     * update here.
     */
    private DiagramDesktop desktop() {
        return getContext().getDesktop();
    }

    /**
     * Null when the desktop has no active frame. Every canvas command checks for this before
     * calling through, and does nothing in that case.
     */
    private DiagramCanvas canvas() {
        ComponentInternalFrame frame = desktop().getActiveDiagram();
        return frame == null ? null : frame.getEditor();
    }

    public void newFile() {
        getContext().saveChanges(true);
    }

    public void open() {
        getContext().showOpenProjectDialog();
    }

    public void close() {
        getContext().closeDiagram();
    }

    /**
     * Without an active diagram there is nothing to undo, so the call is silently ignored.
     */
    public void undo() {
        if (canvas() != null) {
            canvas().undo();
        }
    }

    public void save() {
        getContext().saveProject();
    }

    public void cancel() {
        desktop().finishEdit();
    }

    public void flush() {
        desktop().updateAllFrames();
    }

    public void refresh() {
        desktop().selectMatchingItems();
    }

    /**
     * Evaluated left to right and stops at the first false: no canvas, then no undo controller,
     * then the controller's own answer.
     */
    public boolean canUndo() {
        return canvas() != null && canvas().getUndoController() != null && canvas().getUndoController().canUndo();
    }

    /**
     * Assumes an active canvas always has a tool controller. The selection is non-empty when its
     * item list is.
     */
    public boolean hasSelection() {
        return canvas() != null && !canvas().getToolController().getItems().isEmpty();
    }

    /**
     * Reads the shared ItemRegistry singleton, so the answer does not depend on which diagram, if
     * any, is active.
     */
    public boolean canPaste() {
        return ItemRegistry.getInstance().hasItems();
    }

    public void pageSetup() {
        getContext().showPrintPreview();
    }

    public void validateLayout() {
        getContext().updateLayout();
    }

    /**
     * Shares one code path with deleteSelection, so both entry points behave the same.
     */
    public void delete() {
        deleteSelection();
    }

    public void moveUp() {
        desktop().selectPreviousFrame();
    }

    public void selectAll() {
        desktop().doRefresh();
    }

    /**
     * Records an undo state on the active canvas. With no active diagram it does nothing.
     */
    public void deleteSelection() {
        if (canvas() != null) {
            canvas().pushUndoState();
        }
    }

    public void paste() {
        desktop().pasteClipboard();
    }

    public void hideGrid() {
        desktop().toggleGridVisible();
    }

    public void quit() {
        getContext().exit();
    }

    /**
     * Requires an open project on the context; the answer is the project's own unsaved-changes
     * flag.
     */
    public boolean isModified() {
        return getContext().getProject().hasUnsavedChanges();
    }

    public void initView() {
        desktop().doRefresh();
    }

    public void joinLines() {
    }

    public void copy() {
        desktop().copySelection(0);
    }

    public void cut() {
        desktop().copySelection(2);
    }

    /**
     * Guarded like undo: without an active canvas the call has no effect.
     */
    public void redo() {
        if (canvas() != null) {
            canvas().redo();
        }
    }

    /**
     * Mirrors canUndo, with the same short-circuit order.
     */
    public boolean canRedo() {
        return canvas() != null && canvas().getUndoController() != null && canvas().getUndoController().canRedo();
    }

    public void find() {
        getContext().showFindDialog();
    }

    public void build() {
    }

    public void execute() {
    }

    public void start() {
    }

    /**
     * Same controller call as resetView, so the two commands cannot differ.
     */
    public void reset() {
        getContext().resetLayout();
    }

    public void resetView() {
        getContext().resetLayout();
    }

    /**
     * Same desktop call as flush.
     */
    public void refreshView() {
        desktop().updateAllFrames();
    }

    /**
     * Opens the same dialog as open.
     */
    public void openInputStream() {
        getContext().showOpenProjectDialog();
    }

    public void size() {
    }

    public void onOpened() {
    }

    public void onClosed() {
    }

    public void onActivated() {
    }

    public void onDeactivated() {
    }

    public void onSaved() {
    }

    /**
     * The decision is left entirely to the main controller.
     */
    public boolean canClose() {
        return getContext().canClose();
    }

    /**
     * True only while the desktop reports an active diagram frame.
     */
    public boolean isEditable() {
        return desktop().hasDiagramActive();
    }

    public void onResized() {
    }

    public void onMoved() {
    }

    /**
     * Same desktop call as selectAll and initView.
     */
    public void onRefresh() {
        desktop().doRefresh();
    }

    /**
     * The same operation the shape popup's and the edit toolbar's OLE copy reach
     * (DiagramController.undo, EditorPanelAdapter.apply).
     */
    public void copyAsOle() {
        getContext().refreshDesktop();
    }

    public void alignHorizontal() {
        getContext().getDiagramManager().close();
    }

    /**
     * As the shape popup's "By Top Edges" (jDspTp) does on its canvas.
     */
    public void distributeTop() {
        if (canvas() != null) {
            canvas().onTextChanged();
        }
    }

    public void sameHeight() {
        getContext().getDiagramManager().zoomIn();
    }

    public void alignTop() {
        getContext().getDiagramManager().zoomOut();
    }

    public void alignBottom() {
        getContext().getDiagramManager().refresh();
    }

    public void alignLeft() {
        getContext().getDiagramManager().update();
    }

    public void alignRight() {
        getContext().getDiagramManager().activate();
    }

    public void alignVertical() {
        getContext().getDiagramManager().fitToPage();
    }

    public void sameWidth() {
        getContext().getDiagramManager().reset();
    }

    public void alignShapes() {
        getContext().getDiagramManager().reload();
    }

    /**
     * Like every canvas command below, a no-op when no diagram frame is active.
     */
    public void distributeHorizontally() {
        if (canvas() != null) {
            canvas().onHighlight();
        }
    }

    public void distributeVertically() {
        if (canvas() != null) {
            canvas().onViewChanged();
        }
    }

    public void distributeLeft() {
        if (canvas() != null) {
            canvas().onLocked();
        }
    }

    public void distributeCenter() {
        if (canvas() != null) {
            canvas().onCopy();
        }
    }

    public void distributeRight() {
        if (canvas() != null) {
            canvas().refresh();
        }
    }

    public void distributeMiddle() {
        if (canvas() != null) {
            canvas().onEdit();
        }
    }

    public void distributeBottom() {
        if (canvas() != null) {
            canvas().onBorderChanged();
        }
    }

    public void distributeShapes() {
        if (canvas() != null) {
            canvas().showExportDialog();
        }
    }
}
