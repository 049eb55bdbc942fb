/*
 * Base controller that only remembers the diagram element it was built for; subclasses reach that
 * element through getOwner.
 */
package app.ui;

/**
 * The controller of a diagram element. Its class is named by the element's style and built by
 * reflection with the element as the constructor's only argument.
 */
public class ModelInfo {
    private final DiagramElement3 owner;

    public ModelInfo(DiagramElement3 owner) {
        this.owner = owner;
    }

    /**
     * The element this controller works for.
     */
    public DiagramElement3 getOwner() {
        return owner;
    }
}
