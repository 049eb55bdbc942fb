package app.ui;

/**
 * Pairs a node with a label; both stay null until their setters are called.
 */
public class NodeHolder extends TargetHolder2
{
    private C10421 node;
    private String label;

    public NodeHolder (ConvertCallback callback)
    {
        super(callback);
    }
    public C10421 getNode ()
    {
        return node;
    }
    public String getLabel ()
    {
        return label;
    }
    public void setLabel (String label)
    {
        this.label = label;
    }
    public void setNode (C10421 node)
    {
        this.node = node;
    }
}
