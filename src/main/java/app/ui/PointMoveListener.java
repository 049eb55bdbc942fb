/*
 * Single-method callback that receives an editable table, an index and a count.
 */
package app.ui;

public interface PointMoveListener
{
	public void pointMoved(EditableTable table, int index, int count);
}
