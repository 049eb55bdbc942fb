/*
 * Creates a RecordingListener for the given id and registers it on the owner's diagram at
 * construction; unbind removes that same listener instance.
 */
package app.ui;

public class ListenerBinding
{
    private final DiagramSettings3 owner;
    private final NodeTransferListener binding;
    private final int id;

    /**
     * Registers a new RecordingListener on the owner's diagram immediately.
     */
    public ListenerBinding(int i, DiagramSettings3 parentEditor)
    {
        id = i;
        owner = parentEditor;
        binding = new RecordingListener(i);
        owner.getDiagram().addListener(binding);
    }

    public DiagramSettings3 getOwner()
    {
        return owner;
    }

    public void unbind()
    {
        // Uses the listener instance kept at construction, so it removes exactly what was added.
        owner.getDiagram().removeListener(binding);
    }

    public int getId()
    {
        return id;
    }
}
