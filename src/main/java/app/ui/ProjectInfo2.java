/*
 * Holds a level, title, subtitle, description and active flag. Each setter notifies observers only
 * while the inherited enabled flag is true.
 */
package app.ui;

public class ProjectInfo2 extends ObservableModel implements ConfigKeys2 
{
	private short level;
	private String subtitle;
	private String title;
	private boolean active = true;
	private String description;

	public String getDescription()
	{
		return description;
	}

	public String getTitle()
	{
		// Returns a fixed text; the value stored by setTitle is read through getTitle6.
		return "Code Reverse Engineering";
	}

	public short getLevel()
	{
		return level;
	}

	public boolean isEnabled4()
	{
		return active;
	}

	public String getKey()
	{
		return "CodeReverseEngineering";
	}

	public void setTitle(String title)
	{
		this.title = title;
		
		// When enabled is false, the new value is stored without any notification.
		if(enabled)
		{
			super.notifyChanged();
		}
	}

	public void setLevel(short level)
	{
		this.level = level;

		if(enabled)
		{
			super.notifyChanged();
		}
	}

	public void setEnabled4(boolean active)
	{
		this.active = active;
		
		if(enabled)
		{
			super.notifyChanged();
		}
	}

	public String getSubtitle()
	{
		return subtitle;
	}

	public void setDescription(String description)
	{
		this.description = description;
		if(enabled)
		{
			super.notifyChanged();
		}
	}

	public String getTitle6()
	{
		return title;
	}

	public void setSubtitle(String subtitle)
	{
		this.subtitle = subtitle;
		
		if(enabled)
		{
			super.notifyChanged();
		}
	}

	public ProjectInfo2()
	{
		// The strings start empty rather than null, the level starts at 0 and active starts true.
		level = 0;
		title = "";
		subtitle = "";
		description = "";
	}
}
