package app.ui;

public class LabelUIModelAdapter extends ShapeModelBase {

    /**
     * Fixed kind string for this model type, separate from the class name.
     */
    public String getDiagramElementType() {
        return "LabelUIModel";
    }
}
