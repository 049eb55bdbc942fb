/*
 * Holds a name, caption, type, comment and parent Connector2, each set and read independently with
 * no checks and null until set; the constructor only passes its ConnectorMatcher on to
 * ModelHolder4.
 */
package app.ui;

public class ElementDetails extends ModelHolder4
{
	private String name;
	private String caption;
	private String type;
	private Connector2 parent;
	private String comment;

	public void setName(String name)
	{
		this.name = name;
	}

	public ElementDetails(ConnectorMatcher p1)
	{
		super(p1);
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public String getType()
	{
		return type;
	}

	public void setComment(String comment)
	{
		this.comment = comment;
	}

	public void setCaption(String caption)
	{
		this.caption = caption;
	}

	public String getComment()
	{
		return comment;
	}

	public String getCaption()
	{
		return caption;
	}

	public void setParent(Connector2 p1)
	{
		this.parent = p1;
	}

	public Connector2 getParent()
	{
		return parent;
	}

	public String getName()
	{
		return name;
	}
}
