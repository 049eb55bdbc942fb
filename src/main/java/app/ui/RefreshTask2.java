/*
 * When run, calls refresh on the progress task given at construction.
 */
package app.ui;

class RefreshTask2 implements Runnable
{

	public void run()
	{
		owner.refresh();
	}

	RefreshTask2(AbstractProgressTask task)
	{
		owner = task;
	}

	private final AbstractProgressTask owner;
}
