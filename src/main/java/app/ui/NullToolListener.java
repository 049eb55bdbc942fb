package app.ui;

import java.awt.Point;

/**
 * DiagramController that ignores every callback. The only answers it gives are false from isEmpty
 * and null from openFrame.
 */
class NullToolListener implements DiagramController {

    /**
     * Reports false, so callers treat this listener as non-empty even though it holds nothing.
     */
    public boolean isEmpty() {
        return (false);
    } //: isEmpty ()

    public void reset() {
        // Stub.
    } //: reset ()

    public void attachCanvas(DiagramCanvas canvas) {
        // Stub.
    } //: onEnter ()

    public void closeDiagram(AbstractDiagram diagram) {
        // Stub.
    } //: onDrag ()

    public void refresh() {
        // Stub.
    } //: refresh ()

    public void clearSelection() {
        // Stub.
    } //: clearSelection ()

    public void openElement(ModelElement5 element) {
        // Stub.
    }

    public void openProject(Project2 project) {
        // Stub.
    } //: onSelect ()

    public void placeElements(AbstractDiagram diagram,
                       DiagramCanvas canvas,
                       ModelElement5[] models,
                       Point location) {
        // Stub.
    } //: onDrop ()

    public void selectElement(ModelElement5 figure) {
        // Stub.
    } //: onAdd ()

    public void closeProject(Project2 project) {
        // Stub.
    } //: onRemove ()

    /**
     * Returns null, so callers get no internal frame for the diagram.
     */
    public ManagedInternalFrame openFrame(AbstractDiagram diagram) {
        // No need to create internal frame.
        return (null);
    } //: createHandle ()

    public void clearDiagram() {
        // Stub.
    } //: onReset ()

    public void addElements(ModelElement5[] models) {
        // Stub.
    } //: addElements ()

    public void removeElements(ModelElement5[] models) {
        // Stub.
    } //: removeElements ()

    public void selectAll() {
        // Stub.
    } //: selectAll ()

    public void undo() {
        // Stub.
    } //: undo ()

    public void redo() {
        // Stub.
    } //: redo ()
    
} //: NullToolListener
