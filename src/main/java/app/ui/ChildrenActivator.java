/*
 * Walks the model's settings collection and calls refresh on each row in index order.
 */
package app.ui;

public class ChildrenActivator extends ModelGeneratorProcessor
{
	public void process()
	{
		ItemCollection31 activities = getModel().getSettings();
		// The size is read once before the loop, which then visits rows 0 to num-1.
		int num = activities.size();
		for (int i = 0; i < num; i++)
		{
			activities.getRowAt(i).refresh();
		}
	}


	public ChildrenActivator()
	{
		super();
	}
	
	public ChildrenActivator(LicenseDescriptorBase model)
	{
		super(model);
	}	
}
