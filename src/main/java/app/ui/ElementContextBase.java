/*
 * Holds an optional element and an optional context for a view controller. getName7 and getType
 * return their names, or null while the corresponding one is unset.
 */
package app.ui;

public abstract class ElementContextBase extends AbstractViewController
{
	private ActivityDiagramType element = null;
	private UseCaseModel context = null;

	public void setContext( UseCaseModel context )
	{
		this.context = context;
	}

	public String getName7()
	{
		if ( element != null )
		{
			return (element.getName());
		}
		return (null);
	}

	public void setElement( ActivityDiagramType element )
	{
		this.element = element;
	}

	public ElementContextBase()
	{
		element = null;
	}

	public String getType()
	{
		if ( context != null )
		{
			return (context.getName());
		}
		return (null);
	}

	public ActivityDiagramType getElement()
	{
		return (element);
	}

	public UseCaseModel getContext()
	{
		return (context);
	}

}
