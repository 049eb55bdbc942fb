/*
 * Forwards each kind of element event to every registered listener, in the order getListeners
 * returns them. Each listener is cast to ElementEventListener3, so a listener of any other type
 * makes the cast throw and stops the loop.
 */
package app.ui;

public class ListenerBroadcaster extends EventListenerSet{
    public void notifyCreated( final ElementSelectEvent c)
    {
        Object[] ccs = getListeners();
        int length = ccs.length;
        for(int j=0; j<length; j++)
        {
            ((ElementEventListener3)ccs[j]).elementChanged(c);
        }
    }

    public void notifyRenamed( final ElementSelectEvent c)
    {
        Object[] ccs = getListeners();
        int length = ccs.length;
        for(int j=0; j<length; j++)
        {
            ((ElementEventListener3)ccs[j]).elementRenamed(c);
        }
    }

    
    public void notifyRemoved( final ElementSelectEvent c)
    {
  	Object[] ccs = getListeners();
        int length = ccs.length;
        for(int j=0; j<length; j++)
	{
            ((ElementEventListener3)ccs[j]).elementRemoved(c);
        }
    }
  
    public void notifyUpdated( final ElementSelectEvent c)
    {
        Object[] ccs = getListeners();
        int length = ccs.length;
        for(int j=0; j<length; j++)
        {
             ((ElementEventListener3)ccs[j]).elementAdded(c);
        }
    }
}
