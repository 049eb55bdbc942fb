/*
 * Keeps update commands in insertion order; getItem throws for an index outside 0 to getCount
 * minus one.
 */
import java.util.Vector;

public class ItemList2 {
	private Vector items = new Vector();
	public UpdateCommand getItem(int index) {
		return (UpdateCommand)items.get(index);
	}
	public void addItem(UpdateCommand command) {
		items.add(command);
	}
	public int getCount() {
		return items.size();
	}
}
