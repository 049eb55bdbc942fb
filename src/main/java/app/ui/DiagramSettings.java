/*
 * Carries the inputs of one interaction-diagram layout. It holds three id arrays, which are null
 * until set and stored as given without copying, and a mode. It also holds five distances with
 * fixed defaults, and three aliases of the inherited table settings.
 */
package app.ui;

/**
 * Layout settings of a generated interaction diagram: the ids of its selected subdiagrams (actors),
 * shapes and edges (messages) in layout order, and the distances NodeLayout2 places them with.
 * The left offset, label height and gap are the inherited left margin, row height and gap.
 */
public class DiagramSettings extends TableSettings {
    private IntegerField[] selected;
    private IntegerField[] shapes;
    private NamedItem6[] edges;
    /**
     * Defaults to 0, so unless it is set to 1 the layout starts beside the target's bounds.
     */
    private int mode = 0;
    /**
     * offset, padding and spacing have no setters and always keep their default of 30.
     */
    private int offset = 30;
    private int padding = 30;
    private int spacing = 30;
    /**
     * width defaults to 100 and labelWidth to 30; unlike the three above, both can be changed.
     */
    private int width = 100;
    private int labelWidth = 30;

    public DiagramSettings(int id) {
        super(id);
    }

    /**
     * Callers pass the id of the diagram these settings were built from; it is the label that the
     * callers of the generation read back (getLabel) to find and open that diagram.
     */
    public void setPadding(String diagramId) {
        setLabel(diagramId);
    }

    public IntegerField[] getSelected() {
        return selected;
    }

    public void setSelected(IntegerField[] selected) {
        this.selected = selected;
    }

    public IntegerField[] getShapes() {
        return shapes;
    }

    public void setShapes(IntegerField[] shapes) {
        this.shapes = shapes;
    }

    public NamedItem6[] getEdges() {
        return edges;
    }

    public void setEdges(NamedItem6[] edges) {
        this.edges = edges;
    }

    /**
     * 1 lays out from the origin; any other mode starts beside the target's current bounds.
     */
    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * The three getters below only rename inherited values, so changing the table margin, row
     * height or gap changes these too.
     */
    public int getLeftOffset() {
        return getLeftMargin();
    }

    public int getLabelHeight() {
        return getRowHeight();
    }

    public int getGap2() {
        return getGap();
    }

    /** Added after the last subdiagram, before the first shape. */
    public int getOffset() {
        return offset;
    }

    /** Top of the shape row when subdiagrams were placed. */
    public int getPadding() {
        return padding;
    }

    /** Gap between two shapes. */
    public int getSpacing() {
        return spacing;
    }

    /** Top of the first edge. */
    public int getWidth() {
        return width;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    /** Distance between two edges. */
    public int getLabelWidth() {
        return labelWidth;
    }

    public void setLabelWidth(int labelWidth) {
        this.labelWidth = labelWidth;
    }
}
