/*
 * Forwards each added element to the visitor set with setVisitor, passing itself as the second
 * argument; until a visitor is set, additions are ignored.
 */
package app.ui;

public class DelegatingListener3 extends DoublePairModel
        implements DiagramChangeListener
{
    private ElementVisitor2 delegate;

    public void setVisitor (ElementVisitor2 _elem)
    {
        this.delegate = _elem;
    }

    public void onElementAdded (RenderTarget _elem)
    {
        if (delegate != null)
        {
            delegate.visit(_elem, this);
        }
    }
}
