/*
 * Table element for document export, holding a header row (parentCell), a body row (childCell),
 * column settings, width and cell spacing. load fills these from XML attributes, and assignChild
 * sorts child views into the two rows or into shape and style. layoutInto binds the body row's
 * data, lays both rows into a new CellTable with these settings, and adds the table to the section
 * only when it has rows worth showing. Text and value set on this node are passed on to the body
 * row.
 */
package app.ui;

import java.util.StringTokenizer;

public class TableNode extends AbstractElement {
    private GridRow parentCell, childCell;
    /**
     * Matches the default of one column 100 wide.
     */
    private float[] columnWidths = new float[]{100f};
    private String alignment5 = "Left";
    private float width = 100f, spaceInsideCell = 2f;
    private int columnCount = 1;
    private boolean alwaysShowHeader = false;

    public float getSpaceInsideCell() {
        return spaceInsideCell;
    }

    public void setSpaceInsideCell(float number) {
        spaceInsideCell = number;
    }

    private boolean showHeader = false;

    public boolean isShowHeader() {
        return showHeader;
    }

    public boolean isAlwaysShowHeader() {
        return alwaysShowHeader;
    }

    public void setShowHeader(boolean showHeader) {
        this.showHeader = showHeader;
    }

    public TableNode () {

    }

    public TableNode (int columns) {
        setColumnCount(columns);
    }

    /**
     * Only records the count; columnWidths is not resized, and the count sets the array length at
     * the next setColumnWidths call.
     */
    public void setColumnCount(int columns) {
        columnCount = columns;
    }

    public int getColumnCount() {
        return columnCount;
    }

    public void setAlwaysShowHeader(boolean alwaysShowHeader) {
        this.alwaysShowHeader = alwaysShowHeader;
    }

    /**
     * Parses comma-separated numbers into an array of exactly columnCount entries: with 3 columns,
     * "30,70" gives [30, 70, 0]. More tokens than columns throw ArrayIndexOutOfBoundsException,
     * and a non-numeric token throws NumberFormatException.
     */
    public void setColumnWidths(String columnsWidths) {
        if (columnsWidths != null) {
            float[] temp = new float [columnCount];
            StringTokenizer tokenizer = new StringTokenizer(columnsWidths, ",");
            int i = 0;
            while(tokenizer.hasMoreTokens()) {
               temp[i] = Float.parseFloat(tokenizer.nextToken());
               i++;
            }
            columnWidths = temp;
        }
    }

    /**
     * A null row is ignored and keeps the current header, while setChildCell accepts null.
     */
    public void setParentCell(GridRow parentCell) {
        if (parentCell != null) {
            this.parentCell = parentCell;
        }
    }

    public void setChildCell(GridRow childCell) {
        this.childCell = childCell;
    }

    /**
     * The value is stored here and also passed to the body row, if one is set.
     */
    public void setValue(Object value) {
        super.setValue(value);
        if (childCell != null) {
            childCell.setValue(value);
        }
    }

    /**
     * Text is passed to the body row in the same way.
     */
    public void setText(String value){
        super.setText(value);
        if (childCell != null) {
            childCell.setText(value);
        }
    }

    public void setWidth(float numbers) {
        width = numbers;
    }

    public float getWidth() {
        return width;
    }

    public GridRow getParentCell() {
        return parentCell;
    }

    public GridRow getChildCell() {
        return childCell;
    }

    /**
     * Binds the body row's current text and value; returns null when there is no body row.
     */
    public ElementList18 getBinding() {
        if (childCell != null) {
            return childCell.bind(childCell.getText(), childCell.getValue());
        }
        return null;
    }

    /**
     * colCount is read before colWidths because setColumnWidths sizes its array from the column
     * count.
     */
    public void load(XmlElementWrapper element) {
        super.load(element);
        String value = element.getStringValue("colCount");
        if (value != null) {
            try {
                // An unparsable colCount is ignored and the previous count is kept.
                setColumnCount(Integer.parseInt(value));
            }
            catch (Exception ex) {
            }
        }
        value = element.getStringValue("colWidths");
        if (value != null) {
            setColumnWidths(value);
        }
        if ((value = element.getStringValue("width")) != null) {
            // Unlike colCount, a malformed width or spaceInsideCell throws NumberFormatException
            // out of load.
            setWidth(Float.parseFloat(value));
        }
        if ((value = element.getStringValue("spaceInsideCell")) != null) {
            setSpaceInsideCell(Float.parseFloat(value));
        }
        if ((value = element.getStringValue("isShowWhenEmpty")) != null) {
            // Only the exact string "false" disables the table; any other value enables it.
            if (value.equals("false")) {
                setEnabled(false);
            }
            else {
                setEnabled(true);
            }
        }
        setAlwaysShowHeader(element.getBooleanAttribute("alwaysShowHeader", false));
    }

    /**
     * A header GridRow becomes the header row and any other GridRow becomes the body row; each
     * later row replaces the earlier one. HyperlinkElement and LinkTarget values go to setShape
     * and setStyle, and other types are ignored.
     */
    public void assignChild(DiagramNodeView value) {
        if (value instanceof GridRow) {
            GridRow row = (GridRow) value;
            if (row.isHeader()) {
                 setParentCell(row);
            }
            else {
                setChildCell(row);
            }
        }
        else {
            if (value instanceof HyperlinkElement) {
               setShape((HyperlinkElement) value);
            }
            else {
                if (value instanceof LinkTarget) {
                    setStyle((LinkTarget) value);
                }
            }
        }

    }

    public void layoutInto(ExportSection section) {
        CellTable table;
        // Needs a section and at least one of the two rows; otherwise the attempt is only logged.
        if ((section != null && childCell != null) || (section != null && parentCell != null)) {
            if (childCell != null) {
                childCell.setParent(this);
                // The binding is stored on the row before layout, so the row's layoutInto can use
                // it.
                ElementList18 binding = childCell.bind(childCell.getText(), childCell.getValue());
                childCell.setBinding(binding);
                // Skips the table when it is disabled, the body row does not depend on all cells,
                // there is no bound data, and there is no header row.
                if (!isEnabled() && !childCell.isDependOnAllCell() && (binding == null || binding.getSize() == 0) && (parentCell == null)) {
                    return;
                }
            }
            table = new CellTable(columnCount);
            boolean hasParentCell = false;
            if (parentCell != null) {
                // With alwaysShowHeader, the header row takes this node's value before it is laid
                // out.
                if (alwaysShowHeader) {
                    parentCell.setValue(getValue());
                }
                parentCell.layoutInto(table);
                hasParentCell = true;
            }
            if (childCell != null) {
                childCell.layoutInto(table);
            }
            table.setWidth(width);
            table.setColumnWidths(columnWidths);
            table.setLevel(AlignmentConstants.getAlignmentValue(alignment5));
            table.setSpaceInsideCell(spaceInsideCell);
            table.setBreakAfter(isShowHeader());
            if (isAlwaysShowHeader()) {
                // With alwaysShowHeader, a table with a header is added when it has at least one
                // row, so a header-only table (row count 1) still shows.
                if (hasParentCell && (table.getRowCount() == 1)) {
                    // A table holding only the header row is added when the header is always shown.
                    section.addChild(table); 
                } 
                else if (hasParentCell && (table.getRowCount() > 1)) {
                    section.addChild(table);
                }
                else if (!hasParentCell && (table.getRowCount() > 0)) {
                    section.addChild(table);
                }
            }
            else {
                // Otherwise a header-only table is dropped: with a header row, one body row is
                // needed (row count above 1), and without a header any row is enough.
                if (hasParentCell && (table.getRowCount() > 1)) {
                   section.addChild(table);
                }
                else if (!hasParentCell && (table.getRowCount() > 0)) {
                   section.addChild(table);
                }
            }
        }
        else {
            Log.logLine("adding table to null document");
        }

    }
}
