/*
 * Abstract subclass of OperationSignature that seals update() as final, so subclasses cannot
 * override it; it only calls the superclass version.
 */
package app.ui;

public abstract class AbstractBaseComponent
   extends OperationSignature
{
    public AbstractBaseComponent(ProviderSet providers)
    {
        super(providers);
    }

    public final void update()
    {
        super.update();
    }
}
