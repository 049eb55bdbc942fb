/*
 * PanelState panel whose members are mostly no-ops. Name and title are never stored and read back
 * as null, and sync is always reported as off. Only two flags are kept: setSyncEnabled stores one
 * that isFlagSet reads, and setActive stores one that isLocked reads before calling the empty
 * apply hook.
 */
package app.ui;

import javax.swing.JPanel;

public class SelectablePanel extends JPanel implements PanelState
{
	private boolean flag;
	private boolean ready = false;

	
	public boolean isSyncEnabled()
	{
		return false;
	}

	public boolean isLocked()
	{
		return ready;
	}

	
	public void setName(String name)
	{
	}

	public void setSyncEnabled(boolean enabled)
	{
		this.flag = enabled;
	}

	public String getTitle()
	{
		return null;
	}


	public boolean isFlagSet()
	{
		return flag;
	}

	public void setTitle(String title)
	{
	}

	
	public void reset()
	{
	}

	
	public String getName()
	{
		return null;
	}

	
	public void setActive(boolean active)
	{
		ready = active;
		apply();
	}

	
	/**
	 * Both constructor arguments are ignored.
	 */
	public SelectablePanel(String name, String value)
	{
		super();
		flag = false;
	}

	
	public void apply()
	{
	}
}
