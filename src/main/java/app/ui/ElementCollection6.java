/*
 * Read access to an indexed list of ConfigurableItem objects, plus clearing it and getting the
 * selected item.
 */
package app.ui;

public interface ElementCollection6 
{
    public ConfigurableItem[] toArray();
	public int size();
	public void clear();
	public ConfigurableItem get( int i );
	public ConfigurableItem getSelected();
	public boolean isEmpty();
	public int indexOf( ConfigurableItem item );
}
