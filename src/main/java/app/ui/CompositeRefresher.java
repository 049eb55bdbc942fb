/*
 * Calls refresh on every row of the model's settings collection, in index order, each time process
 * runs.
 */
package app.ui;

public class CompositeRefresher extends ModelGeneratorProcessor
{
	public void process()
	{
		ItemCollection31 v=getModel().getSettings();
		int max=v.size();
		for(int i=0;i<max;i++)
		{
			AbstractNode item=v.getRowAt(i);
			item.refresh();
		}
	}

	public CompositeRefresher()
	{
	}
	public CompositeRefresher(LicenseDescriptorBase component)
	{
		super(component);
	}
}
