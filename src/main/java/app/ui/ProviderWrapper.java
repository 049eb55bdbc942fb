/*
 * Wraps a controller so that a binding can be requested from it.
 */
package app.ui;

public class ProviderWrapper implements BindingSource
{
	private ValueStateSource provider;
	private MainController source;
	public void bind(ValueStateSource valueProvider)
	{
		provider = valueProvider;
	}

	/**
	 * @see app.ui.BindingSource#getBinding()
	 */
	public Project2 getBinding()
	{
		// Asks the controller given at construction for its project on every call rather than
		// caching it.
		return source.getProject();
	}

	public ProviderWrapper(MainController source1)
	{
		source = source1;
	}

}
