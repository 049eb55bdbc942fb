/*
 * A FixedSizeNode that also holds a name and a description. Both start null and are read and
 * written through plain accessors.
 */
package app.ui;

public class NamedItem6 extends FixedSizeNode
{
	private String name=null;
	private String description=null;

	public NamedItem6(int i)
	{
		super(i);
	}

	public String getDescription()
	{
		return description;
	}

	public void setName10(String value)
	{
		name = value;
	}

	public void setDescription(String value)
	{
		description = value;
	}

	public String getName22()
	{
		return name;
	}
}
