package app.ui;

import java.util.ArrayList;
import java.util.List;

/**
 * Registry of the created items
 */
public class ItemRegistry5 
{
	// the singleton instance
	private static ItemRegistry5 instance;
	
	private List items;
	
	/**
	 * Return the instance
	 * @return  instance
	 */
	public static ItemRegistry5 getInstance()
	{
		// The instance is created on the first call.
		if (instance == null)
			instance = new ItemRegistry5();
		return instance;
	}
	
	/**
	 * Dispose all the items
	 */
	public void refreshAll()
	{
		// Every item created so far is disposed. The items stay in the list afterwards.
		int size = items.size();
		for (int i=0; i<size; i++)
		{
			FileStore item = (FileStore)items.get(i);
			item.dispose();
		}
	}		
	/**
	 * Create the item and register it
	 * @return item
	 */
	public FileStore createItem()
	{
		FileStore item = new FileStore();
		// The item is kept so that refreshAll can reach it later.
		items.add(item);
		return item;
		
	}
	
	private ItemRegistry5()
	{
		items = new ArrayList();
	}
}
