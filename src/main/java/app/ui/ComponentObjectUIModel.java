package app.ui;

public class ComponentObjectUIModel extends ShapeModelBase {
    /**
     * This method returns the specific type of this element.
     *
     * @return The type of the element.
     */
    public String getDiagramElementType() {
        // Returns the class's simple name as the type string.
        return "ComponentObjectUIModel";
    }
}
