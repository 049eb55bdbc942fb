/*
 * Context holder built around an event handler that also carries a label, a description and an
 * owning model element source, each set and read through plain accessors with no checks.
 */
package app.ui;

public class SourceEntry2 extends ContextHolder3
{
	private String label;
	private ModelElementSource owner;
	private String description;

	public SourceEntry2( EventHandler handler )
	{
		super( handler );
	}

	public void setLabel(String label)
	{
		this.label = label;
	}

	public String getLabel()
	{
		return label;
	}

	public void setDescription(String description)
	{
		this.description = description;
	}

	public String getDescription()
	{
		return description;
	}

	public void setOwner(ModelElementSource owner)
	{
		this.owner = owner;
	}

	public ModelElementSource getOwner()
	{
		return owner;
	}
}
