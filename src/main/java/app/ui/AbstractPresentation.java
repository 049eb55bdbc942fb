/*
 * Presentation element whose update is final, so subclasses always run the inherited update
 * unchanged.
 */
package app.ui;

public abstract class AbstractPresentation extends CachedNameElement
{
	@Override
	public final void update()
	{
		super.update();
	}

	public AbstractPresentation(ProviderSet owner)
	{
		super(owner);
	}
}
