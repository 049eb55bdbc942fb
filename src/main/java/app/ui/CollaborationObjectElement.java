package app.ui;

/**
 * Diagram shape for a collaboration object that adds one flag, whether its attributes compartment
 * is shown, to the ShapeElement base. The flag starts as true, and copyElement copies the element
 * by creating a new instance and calling copyTo.
 */
public class CollaborationObjectElement extends ShapeElement {

    /**
     * Name passed with the background-change event, so listeners can tell that the attributes
     * compartment changed.
     */
    public static final String ATTRIBUTES_COMPARTMENT = "attributesCompartment";
    private boolean attributesVisible;

    public CollaborationObjectElement() {
        super("CollaborationObject");

        attributesVisible = true;
    }

    public DiagramElement5 copyElement() {
        CollaborationObjectElement e = new CollaborationObjectElement();
        copyTo(e);
        return e;
    }

    public void setAttributesVisible(boolean b) {
        // Setting the value it already holds does nothing, so listeners are notified only on a
        // real change; for example, setAttributesVisible(true) on a new element fires no events.
        if (b != isAttributesVisible()) {
            attributesVisible = b;
            notifyContextChanged();
            fireBackgroundChanged(ATTRIBUTES_COMPARTMENT);
        }
    }

    public boolean isAttributesVisible() {
        return attributesVisible;
    }

}
