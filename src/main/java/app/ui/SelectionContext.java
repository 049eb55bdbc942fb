package app.ui;

/**
 * This class wraps a <code>ShapeView</code> providing services for querying it.
 */
public class SelectionContext {
    /**
     * modeled element to modify
     */
    private ModelElement5 element;

    /**
     * view that has to be updated
     */
    private ShapeView source;

    /**
     * hierarchical container that holds source
     */
    private DiagramElement3 root;

    /**
     * source's data type
     */
    private DataTypeRepository elementType;

    /**
     * settings of source
     */
    private AnchoredLabel options;

    /**
     * canvas that hosts view
     */
    private DiagramCanvas context;

    /**
     * Used by selection listeners for inserting geometry and selecting new
     * elements.
     *
     * @return Returns the context.
     */
    public DiagramCanvas getContext() {
        return context;
    }

    /**
     * Constructor
     */
    public SelectionContext(ShapeView source, DiagramCanvas context) {
        // store parameter
        // setup based on source
        this.source = source;
        this.context = context;
        // May be null; elementType then stays null.
        element = source.getSelectedElement();
        options = source.getLabelView();

        // determine elementtype
        if (element != null) {
            // elementType is only set when an element is selected.
            elementType = element.getRepository();
        }

        // obtain reference to hierarchy
        root = source.getContainerShape();

        // A container shape is preferred; the container link is used only when there is none.
        if (root == null) {
            root = source.getContainerLink();
        }
    }

    /**
     * Returns the element to modify.
     */
    public ModelElement5 getElement() {
        return element;
    }

    /**
     * Optionally return element type.
     */
    public DataTypeRepository getElementType() {
        // Null when the source had no selected element.
        return elementType;
    }

    /**
     * representation that initiate the selection switch
     */
    public ShapeView getSource() {
        return source;
    }

    /**
     * release any subsystems
     */
    public void reset() {
        // Clears everything except root, which keeps its reference until the object is dropped.
        options = null;
        source = null;
        context = null;
        element = null;
        elementType = null;
    }

    /**
     * Diagram hierarchy to insert into
     */
    public DiagramElement3 getRoot() {
        return root;
    }

    /**
     * Text options
     */
    public AnchoredLabel getOptions() {
        return options;
    }
}
