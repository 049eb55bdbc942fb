package app.ui;

/**
 * Interface for element factories used for diagrams.
 */
public interface ElementFactory5 {
    /**
     * Create an element.
     */
    ModelElement5 create(Figure owner, String shapeName, String[] shapeAttributes);

    /**
     * Wrap an element.
     */
    ModelElement5 wrap(CodeMethodBase element);

    /**
     * Provide an element for the given selection.
     */
    CodeMethodBase getSelection();

    /**
     * Release an element.
     */
    void release(CodeMethodBase xs);
}
