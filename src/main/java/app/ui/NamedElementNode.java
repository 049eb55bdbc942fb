/*
 * Node whose value and content are a plain name string that it stores itself.
 */
package app.ui;

public class NamedElementNode extends BaseNode2
{
    private String name;
    public Object getValue()
    {return name;}

    /**
     * Announces the change with the owner and the old and new names before refresh and
     * notifyChanged run.
     */
    public void setName(String newName)
    {
     String oldName = name;
     name = newName;
     fireNameChange(getOwner(),oldName,name);
     refresh();
     notifyChanged();
    }

     public String getName()
     {return name;}

    public String getContent()
    {return name;}

    public void copyTo(BaseNode2 node)
    {
        ((NamedElementNode)node).setName(getContent());
    }

    public NamedElementNode(String name, boolean isNewInstance)
    {
        super(name, isNewInstance);
    }
}
