/*
 * Holds layout settings for one table, identified by the integer id passed to NamedIndexItem:
 * margin, gap, row height, maximum length, column nodes, a style field and a label, each with a
 * plain getter and setter.
 */
package app.ui;

public class TableSettings extends NamedIndexItem {

    /**
     * These defaults apply until the setters are called; columns, style and label stay null until
     * set.
     */
    private int leftMargin = 10;
    private int gap = 30;
    private int rowHeight = 30;
    private int maxLength = 10;
    private FixedSizeNode[] columns = null;
    private IntegerField style = null;
    private String label = null;
    
    public void setLeftMargin(int leftMargin) {
        this.leftMargin = leftMargin;
    }

    public void setMaxLength(int maxLength) {
        this.maxLength  = maxLength;
    }
    
    public int getMaxLength() {
        return maxLength;
    }
    
    public void setLabel(String label) {
        this.label = label;
    }

    public void setStyle(IntegerField style) {
        this.style = style;
    }
    
    public TableSettings(int id) {
        super(id);
    }

    public void setRowHeight(int rowHeight) {
        this.rowHeight = rowHeight;
    }

    /**
     * Stores the caller's array itself, so later changes to it show through getColumns.
     */
    public void setColumns(FixedSizeNode[] columns) {
        this.columns = columns;
    }
    
    public void setGap(int gap) {
        this.gap = gap;
    }
    
    public int getGap() {
        return this.gap;
    }
    
    public String getLabel() {
        return this.label;
    }
    
    public int getRowHeight() {
        return rowHeight;
    }
    
    public FixedSizeNode[] getColumns() {
        return columns;
    }
    
    public int getLeftMargin() {
        return leftMargin;
    }

	public IntegerField getStyle() {
		return style;
	}
}
