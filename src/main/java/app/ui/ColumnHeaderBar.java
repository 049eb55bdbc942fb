package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JScrollPane;
import javax.swing.border.LineBorder;

/**
 * Class for handling column headers.
 */
public class ColumnHeaderBar extends JComponent {
    /**
     * In addCell, any value other than HORIZONTAL is laid out vertically.
     */
    public static final int HORIZONTAL = 2;
    public static final int VERTICAL = 1;
    private DiagramCanvas6 model;
    private int orientation;
    private boolean headerVisible = true;
    /**
     * One OptionItem per type name. Lookups scan in order and the first matching name wins.
     */
    private Vector columns = new Vector();

    /**
     * Returns null when no column has this name.
     */
    private OptionItem findColumn(String type) {
        OptionItem result = null;

        if (columns != null && columns.size() > 0) {
            for (Enumeration e = columns.elements();
                    e.hasMoreElements(); ) {
                OptionItem column = (OptionItem) e.nextElement();

                if (column.name.equals(type)) {
                    result = column;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Constructor for case of no scroll pane.
     *   model           the diagram model to adapt for selections.
     *   orientation     orientation to use when painting headers.
     *   typeNames       type names to display headers for.
     */
    public ColumnHeaderBar(DiagramCanvas6 model,
                           int orientation,
                           String[] typeNames) {
        this(model, orientation, typeNames, null);
    }

    /**
     * Find the header for the passed object.
     *   element         the element to search cells for.
     *   result          the cell for the element.
     */
    private ResizableDiagramPane findHeaderCell(DiagramShape shape) {
        ResizableDiagramPane result = null;

        if (shape != null) {
            Component[] components = this.getComponents();

            // Cells are matched to shapes by identity, not equals.
            for (int ix = components.length - 1; ix >= 0; --ix) {
                if (components[ix] instanceof ResizableDiagramPane) {
                    ResizableDiagramPane cell =
                        (ResizableDiagramPane) components[ix];
                    if (cell.getShape() == shape) {
                        result = cell;
                        break;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Get the orientation.
     */
    public int getOrientation() {
        return orientation;
    }

    /**
     * returns true if a column of the given type will be displayed, false
     * if not.
     *  element  a column type name.
     */
    private boolean hasColumn(String elementTypeName) {
        boolean result = false;

        if (columns != null && elementTypeName != null) {
            for (Enumeration e = columns.elements();
                    e.hasMoreElements(); ) {
                OptionItem item =
                    (OptionItem) e.nextElement();

                if (item.name.equals(elementTypeName)) {
                    result = true;
                    break;
                }
            }
        }

        return result;
    }

    /**
     * Add a new cell.
     *   shape  the shape to add a header cell for
     */
    final void addCell(DiagramShape shape) {
        // The shape's name is the column key. Shapes of types with no column get no
        // cell.
        String type = shape.getShapeName();

        if (!this.hasColumn(type)) {
            return;
        }

        OptionItem option = this.findColumn(type);
        ResizableDiagramPane cell = new ResizableDiagramPane(shape, this);
        // The bar has a null layout, so setLocation and setSize below set the visible bounds.
        cell.setPreferredSize(new Dimension(20, 20));
        cell.setSelectedFlag(option.selected);
        cell.setVisibleFlag(option.hidden);
        cell.setEditableFlag(option.editable);
        this.add(cell);

        // Horizontal cells follow the shape's x and span the bar's current height. Vertical cells
        // follow y and span its current width.
        if (getOrientation() == HORIZONTAL) {
            cell.setLocation(shape.getX(), 0);
            cell.setSize(shape.getWidth(), getHeight());
        } else {
            cell.setLocation(0, shape.getY());
            cell.setSize(getWidth(), shape.getHeight());
        }
    }

    /**
     * overrides parent paint method to handle fill properly.
     */
    public void paint(Graphics g) {
        // An opaque component must paint every pixel. Filling here covers the space between cells
        // before the children paint.
        if (isOpaque()) {
            g.setColor(this.getBackground());
            g.fillRect(0, 0, this.getWidth(), this.getHeight());
        }

        super.paint(g);
    }

    /**
     * Constructor.
     *   model           the diagram model to adapt for selections.
     *   orientation     orientation to use when painting headers.
     *   typeNames       type names to display headers for.
     *   sp              scroll pane to register viewport listeners with
     *                   (pass null when not wrapped in a scroll pane)
     */
    public ColumnHeaderBar(DiagramCanvas6 model,
                           int orientation,
                           String[] typeNames, JScrollPane sp) {
        this.model = model;
        this.orientation = orientation;

        if (typeNames != null) {
            // Names are added in reverse, so columns and refresh visit the last given type first.
            for (int ix = typeNames.length - 1; ix >= 0; --ix) {
                columns.add(new OptionItem(typeNames[ix], true, true, true));
            }
        }

        // With no layout manager, cells keep the bounds set in addCell.
        setLayout(null);
        setPreferredSize(new Dimension(28, 28));
        setBorder(new LineBorder(Color.black));
        setBackground(new Color(220, 220, 220));
        setOpaque(true);

        // Listeners are attached only when a scroll pane is given. The two scroll bars use
        // different listener classes.
        if (sp != null) {
            sp.getHorizontalScrollBar().addAdjustmentListener(new ScrollRepaintListener2(this));
            sp.getVerticalScrollBar().addAdjustmentListener(new ScrollForwarder(this));
        }

        // The handler is registered last, after fields and columns are set up.
        this.model.dispatchEvent(new TypedEventHandler(this));
    }

    /**
     * Refresh as a result of a model update.
     */
    public void refresh() {
        // Existing cells are refreshed and missing ones added. Cells whose shapes are gone are not
        // removed here.
        if ((columns != null) && columns.size() > 0) {
            for (Iterator typeNameIterator = columns.iterator();
                    typeNameIterator.hasNext(); ) {
                OptionItem column = (OptionItem) typeNameIterator.next();
                Vector shapes = this.model.getNodesByType(column.name);

                if (shapes == null || shapes.size() <= 0) {
                    continue;
                }

                for (Iterator shapeIterator = shapes.iterator();
                        shapeIterator.hasNext(); ) {
                    DiagramShape shape =
                        (DiagramShape) shapeIterator.next();
                    ResizableDiagramPane cell =
                        this.findHeaderCell(shape);

                    if (cell == null) {
                        this.addCell(shape);
                    } else {
                        cell.refresh();
                    }
                }
            }
        }
    }

    /**
     * Refresh the cells as a result of a notification of elements being
     * moved.
     */
    public void refreshCells() {
        Component[] components = this.getComponents();

        for (int ix = components.length - 1; ix >= 0; --ix) {
            if (components[ix] instanceof ResizableDiagramPane) {
                ((ResizableDiagramPane) components[ix]).refresh();
            }
        }
    }

    /**
     * Set the flags of a column type, adding the column if it is missing.
     */
    public void setColumnFlags(String typeName,
                               boolean selJustChanged,
                               boolean visFlag, boolean editFlag) {
        // addCell copies these flags only when it creates a cell, so existing cells keep their
        // earlier flags.
        OptionItem column = this.findColumn(typeName);

        if (column != null) {
            column.selected = selJustChanged;
            column.hidden = visFlag;
            column.editable = editFlag;
        } else {
            columns.add(
                    new OptionItem(typeName, selJustChanged, visFlag,
                           editFlag));
        }
    }

    /**
     * Set whether or not the header is visible.
     */
    public void setHeaderVisible(boolean headerVisible) {
        // Only stored here. No painting or layout in this class reads it.
        this.headerVisible = headerVisible;
    }

    /**
     * returns true if the header is visible.
     */
    public boolean isHeaderVisible() {
        return headerVisible;
    }
}
