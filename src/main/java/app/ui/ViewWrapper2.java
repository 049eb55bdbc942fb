/*
 * Abstract element that passes its provider set to the superclass and makes initName final.
 */
package app.ui;

public abstract class ViewWrapper2
    extends NamedElementBase2
{

	public final void initName()
        {
		super.initName();
        }

	public ViewWrapper2(ProviderSet f)
        {
		super(f);
        }
}
