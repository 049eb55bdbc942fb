package app.ui;

// passes the panel of the active diagram, or null when none is active, to the host
class ModelRefreshTask2 implements Runnable
{
    private final DiagramDesktop owner;
    
    public void run()
    {
        // The active diagram is looked up when the task runs, not when it is created.
        ComponentInternalFrame current = owner.getActiveDiagram();
        if (current != null)
            owner.getHost().recordEdit(current.getComponentPanel());
        else
            owner.getHost().recordEdit((EditorPanel3) null);
    }
    
    ModelRefreshTask2(DiagramDesktop frame) 
    {
        owner = frame;
    }
    
}
