/*
 * Adds a name and a parent ModelElement5 to ContextHolder. Both start null and are plain settable
 * fields with no checks.
 */
package app.ui;

public class ComponentNode extends ContextHolder
{
    private ModelElement5 parent;
    private String name;


    public ModelElement5 getParent()
    {
        return parent;
    }

    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    public void setParent(ModelElement5 parent)
    {
        this.parent = parent;
    }


    public ComponentNode(ParameterProcessor pp)
    {
        super(pp);
    }
};
