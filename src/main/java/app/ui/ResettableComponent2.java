package app.ui;

public class ResettableComponent2 extends OwnedElement
{
    /**
     * Empty: refreshing this element has no effect.
     */
    public void refresh()
    {
    } // method: refresh
} // class: ResettableComponent2
