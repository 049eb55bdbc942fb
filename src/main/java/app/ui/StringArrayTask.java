/*
 * On refresh, passes the stored string array to Launcher3.openDefault.
 */
package app.ui;

class StringArrayTask implements Refreshable
{
	private String[] values;

	public void refresh()
	{
		Launcher3.openDefault(values);
	}

	public StringArrayTask(String[] values)
	{
		this.values = values;
	}
}
