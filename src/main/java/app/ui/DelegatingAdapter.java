/*
 * Popup menu that also keeps its owning connector in a field for subclasses.
 */
package app.ui;

public class DelegatingAdapter extends SpecificationPopupMenu
{

    protected Connector connector;

    public DelegatingAdapter(Connector owner)
    {
        super(owner);
        connector = owner;
    }
}
