/*
 * Keeps a single target element for one canvas, replaced through start and read back through
 * getTarget.
 */
package app.ui;

/**
 * Tracks the element of a canvas that last took the focus, so the canvas can report the item on
 * top.
 */
public class ColorSampler {

    private final DiagramCanvas6 canvas;

    private DiagramElement3 target;

    public ColorSampler(DiagramCanvas6 canvas) {
        this.canvas = canvas;
    }

    /**
     * Makes the element the top item; an element of another canvas is ignored.
     */
    public void start(DiagramElement3 element) {
        // The canvas test compares by identity, not equals, and passing null always clears the
        // target.
        if (element == null || element.getDiagram() == canvas) {
            target = element;
        }
    }

    public DiagramElement3 getTarget() {
        return target;
    }
}
