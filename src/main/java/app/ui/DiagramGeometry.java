/*
 * Holds a diagram's layout numbers: an x and y offset, a grid size in columns and rows, and the
 * width and height of one cell. Every member is a plain final getter or setter.
 */
package app.ui;

public class DiagramGeometry extends ModalElement {

	/**
	 * No setter checks its value, so zero, negative or mismatched grid and cell sizes are stored
	 * exactly as given.
	 */
	private double offsetX;
	private int gridColumns;
	private int gridRows;
	private double cellWidth;
	private double cellHeight;
	private double offsetY;

	// ---------------------------------------------------------------
	// Getters and setters.
	public final double getOffsetX() {
		return offsetX;
	} //: getOffsetX ()
	public final void setOffsetX(double value) {
		offsetX = value;
	} //: setOffsetX ()
	public final double getOffsetY() {
		return offsetY;
	} //: getOffsetY ()
	public final void setOffsetY(double value) {
		offsetY = value;
	} //: setOffsetY ()
	public final int getGridColumns() {
		return gridColumns;
	} //: getGridColumns ()
	public final void setGridColumns(int value) {
		gridColumns = value;
	} //: setGridColumns ()
	public final int getGridRows() {
		return gridRows;
	} //: getGridRows ()
	public final void setGridRows(int value) {
		gridRows = value;
	} //: setGridRows ()
	public final double getCellWidth() {
		return cellWidth;
	} //: getCellWidth ()
	public final void setCellWidth(double value) {
		cellWidth = value;
	} //: setCellWidth ()
	public final double getCellHeight() {
		return cellHeight;
	} //: getCellHeight ()
	public final void setCellHeight(double value) {
		cellHeight = value;
	} //: setCellHeight ()
	
} //: DiagramGeometry
