package app.ui;

/**
 * Indexed collection of configurable items with a current selection.
 */
public interface ElementCollection6 
{
    public ConfigurableItem[] toArray9();
	public int size11();
	public void clear();
	public ConfigurableItem get6( int i );
	public ConfigurableItem getSelected();
	public boolean isEmpty();
	public int indexOf( ConfigurableItem item );
}
