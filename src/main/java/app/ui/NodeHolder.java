/*
 * TargetHolder2 that also carries a diagram node and a label, set independently of each other and
 * both null until set; the callback goes only to the superclass.
 */
package app.ui;

public class NodeHolder extends TargetHolder2
{
    private AbstractDiagram node;
    private String label;

    public NodeHolder (ConvertCallback callback)
    {
        super(callback);
    }
    public AbstractDiagram getNode ()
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
    public void setNode (AbstractDiagram node)
    {
        this.node = node;
    }
}
