/*
 * Node that holds one owning element reference, null until setContainer is called and replaced by
 * each later call.
 */
package app.ui;

public abstract class ContainedNode extends AbstractNode
{
    private OwnedElement container;

    public void setContainer(OwnedElement ownedelement)
    {
        container = ownedelement;
    }

    public OwnedElement getContainer()
    {
        return container;
    }

    public ContainedNode()
    {
        container = null;
    }
}
