/*
 * Keeps the arrow outline and border colours as constants that toolbar painters share.
 */
package app.ui;

import java.awt.Color;

/**
 * Shared drawing values of the toolbar buttons: the small drop-down arrow (a triangle 7 px wide and
 * 4 px high, its first three points drawn) and the edge colors of the rollover and pressed states.
 */
public interface ShapeConstants {
	int[] arrowX = { 0, 6, 3 };
	int[] arrowY = { 0, 0, 3 };
	/**
	 * The upper-case names point to the same arrays, so changing an element through one name
	 * changes it under the other.
	 */
	int[] ARROW_X = arrowX;
	int[] ARROW_Y = arrowY;
	Color rolloverBorderColor = new Color(49, 106, 197);
	Color pressedEdgeColor = new Color(128, 128, 128);
}
