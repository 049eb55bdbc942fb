/*
 * Observable settings for the project tree: root visibility, indent, margin, icon size and
 * editability, with "Project Tree" as both title and key. Each setter stores its value first and
 * then calls notifyChanged only while the inherited enabled flag is true, so changes made while it
 * is false are stored without telling observers.
 */
package app.ui;

public class ProjectTreeSettings
extends ObservableModel
implements ModeConstants
{
	private boolean showRoot;
	private int indent;
	private int margin = 0;
	private boolean editable;
	private int iconSize = 0;

	public boolean isShowRoot()
	{
		return showRoot;
	}

	public int getIconSize()
	{
		return iconSize;
	}

	public void setShowRoot( boolean showRoot )
	{
		this.showRoot = showRoot;
		if( enabled )
		{
			super.notifyChanged();
		}
	}

	public String getTitle()
	{
		return "Project Tree";
	}

	public void setIndent( int indent )
	{
		this.indent = indent;
		if( enabled )
		{
			super.notifyChanged();
		}
	}

	public void setEditable( boolean editable )
	{
		this.editable = editable;
		if( enabled )
		{
			super.notifyChanged();
		}
	}

	public String getKey()
	{
		return "Project Tree";
	}

	public int getIndent()
	{
		return indent;
	}

	public int getMargin()
	{
		return margin;
	}

	public boolean isEditable()
	{
		return editable;
	}

	public void setIconSize( int iconSize )
	{
		this.iconSize = iconSize;
		if( enabled )
		{
			super.notifyChanged();
		}
	}

	/**
	 * Every setting starts at false or 0.
	 */
	public ProjectTreeSettings()
	{
		indent = 0;
		editable = false;
		showRoot = false;
	}

	public void setMargin( int margin )
	{
		this.margin = margin;
		if( enabled )
		{
			super.notifyChanged();
		}
	}
}
