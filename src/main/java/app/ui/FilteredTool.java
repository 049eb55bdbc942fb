package app.ui;

public class FilteredTool extends ImageDataHolder {

    private ElementCollection15 filter = new ElementSet3();

    public FilteredTool(DiagramManager diagramManager) {
        super(diagramManager);
    }

    /**
     * The count changes only when the tracker's add or remove returns true.
     */
    public void handleAdded(BitmapShape shape) {
        if ( filter.add(shape)) {
            increment();
        }
    }

    public void handleRemoved(BitmapShape shape) {
        if ( filter.remove(shape)) {
            decrement();
        }
    }
}
