/*
 * Forwards indexOf, size, get, add and getCount to an ItemContainer2 created at construction. It
 * also keeps its own depth, a ResourceArchive store and a separate size value.
 */
package app.ui;

public class DelegatingItemList implements IndexedCollection {
	/**
	 * Only setSize and getSize touch this value, while size() reports the delegate's count, so the
	 * two can differ.
	 */
	private int size;
	
	
	private IndexedCollection delegate;

	private ResourceArchive store = new ResourceArchive();
	private int depth;
	
	public ResourceArchive getStore() {
		return store;
	}
	public void setDepth(int depth) {
		this.depth = depth;
	}
    public int indexOf(final ZoomState c)
    {
		return delegate.indexOf(c);
	}
	
	public int getDepth()
	{
		return depth;
	}	

  public int size()
	{
		return delegate.size();
	}
	
	
	public ZoomState get(int index)
	{
		return delegate.get(index);
	}
	public void add(final ZoomState c)
	{
	    delegate.add(c);
	}
	public void setSize(final int s)
	{
		size = s;
	}


	public DelegatingItemList() {
		
		delegate=new ItemContainer2();
	}
	public int getCount() {
		
		return delegate.getCount();
	}
	public int getSize()
	{
		return size;
	}
	

}
