/**
 * An interface that must be implemented by any model that is to be reordered with ReorderablePanel.
 * This interface provides the required model functionality.
 */
public interface ReorderableModel
{
	/**
	 * Moves a row upwards
	 * @param i index in model of list element to move
	 */
	public void moveRowUp(int i);

	/**
	 * Move a row downwards
	 * @param i index in model of list element to move
	 */
	public void moveRowDown(int i);

	/**
     * @return number of data objects in the list as of current data     
     */
    public int getRowCount();
}
