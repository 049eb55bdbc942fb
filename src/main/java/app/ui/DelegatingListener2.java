package app.ui;

public class DelegatingListener2 
	extends ShapeBounds2
	implements DiagramChangeListener
{
	/**
	 * visitor receiving added elements
	 */
	private ElementVisitor2 delegate;

	/**
	 * Sets the delegate visitor
	 *
	 * @param container The new delegate
	 */
	public void setVisitor(ElementVisitor2 container)
	{
		this.delegate = container;
	}


	/**
	 * processes new element signals
	 *
	 * @param figure the added element
	 */
	public void onElementAdded(RenderTarget figure)
	{
		// Added elements are ignored until a visitor is set.
		if (delegate != null)
		{
			delegate.visit(figure,this);
		}
	}
}
