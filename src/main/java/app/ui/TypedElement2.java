/*
 * Abstract base for TypedElement implementations. It keeps the DiagramElement5 given at
 * construction as the owner, which nothing here changes, and leaves getType to subclasses.
 */
package app.ui;

public abstract class TypedElement2 implements TypedElement
{
    private DiagramElement5 owner;
    

    public DiagramElement5 getOwner()
    {
        return owner;
    }


    public abstract String getType();

    public TypedElement2(DiagramElement5 owner)
    {
        super();
        
        this.owner = owner;
    }
}
