package app.ui;

public class SelectionHolder extends Position implements DiagramChangeListener
{
    private ElementVisitor2 listener;

    
    /**
     * Stores the visitor that later additions are passed to.
     */
    public void setVisitor(ElementVisitor2 instance)
    {
        listener = instance;    
    }


    public void onElementAdded(RenderTarget element)
    {
        // Added elements are ignored until a visitor has been stored.
        if (listener != null)
        {
            listener.visit(element, this);
        }
    }

}
