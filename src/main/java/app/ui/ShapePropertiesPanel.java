/*
 * Property table for the current diagram selection. refreshTable copies the canvas selection into
 * items and adds rows that apply: a Name row only for a single element, colour rows for any
 * selection, and X, Y, width and height when hasNodeSelection finds a DiagramShape. The row
 * editors are built once in the constructor and reused on every refresh.
 */
package app.ui;

import java.util.Enumeration;

public class ShapePropertiesPanel extends TableListPanel {

    public void refreshTable(DiagramCanvas6 diagramcanvas6) {
        // Both are cleared first, so an empty selection leaves an empty table.
        tableModel.clearRows();
        items.clear();
        if(diagramcanvas6.getToolController().getSelectionSize() > 0) {
            // The loop body is empty; its update clause adds each selected element to items.
            for(Enumeration enumeration = diagramcanvas6.getToolController().getSelection().elements(); enumeration.hasMoreElements(); items.add(enumeration.nextElement()));
            if(items.size() == 1)
                tableModel.addRow(nameProperty);
            tableModel.addRow(backgroundProperty);
            tableModel.addRow(foregroundProperty);
            if(hasNodeSelection()) {
                tableModel.addRow(xProperty);
                tableModel.addRow(yProperty);
                tableModel.addRow(widthProperty);
                tableModel.addRow(heightProperty);
            }
        }
        table.updateUI();
    }

    public ShapePropertiesPanel(DiagramCanvas6 diagramcanvas6) {
        super(diagramcanvas6);
        nameProperty = new NameProperty(this, "Name", this);
        xProperty = new LocationProperty(this, "X", this);
        yProperty = new YPositionProperty(this, "Y", this);
        widthProperty = new WidthProperty(this, "Width", this);
        heightProperty = new HeightProperty(this, "Height", this);
        backgroundProperty = new ColorPropertyAdapter(this, "Background", this);
        foregroundProperty = new ColorEditor(this, "Foreground", this);
        // Only the two colour rows get a level set.
        backgroundProperty.setLevel(4);
        foregroundProperty.setLevel(4);
    }

    /**
     * Returns true at the first DiagramShape, so a mix of shapes and connectors still shows the
     * geometry rows.
     */
    protected boolean hasNodeSelection() {
        if(getItems().size() > 0) {
            for(Enumeration enumeration = getItems().elements(); enumeration.hasMoreElements();)
                if(enumeration.nextElement() instanceof DiagramShape)
                    return true;

        }
        return false;
    }

    /**
     * Same scan as hasNodeSelection, but true at the first Connector.
     */
    protected boolean hasEdgeSelection() {
        if(getItems().size() > 0) {
            for(Enumeration enumeration = getItems().elements(); enumeration.hasMoreElements();)
                if(enumeration.nextElement() instanceof Connector)
                    return true;

        }
        return false;
    }

    OptionItem2 nameProperty;
    OptionItem2 xProperty;
    OptionItem2 yProperty;

    public static final String MULTIPLE_SELECTION_TEXT = "<multiple selected>";

    OptionItem2 widthProperty;
    OptionItem2 heightProperty;
    OptionItem2 backgroundProperty;
    OptionItem2 foregroundProperty;
}
