/*
 * Copies the title of the held settings item into the handler's name when update is called.
 */
package app.ui;

public class ItemBinding extends SequenceEditor
{

    private SequenceDiagramUIModel handler = null;
    private DiagramSettings2 item = null;

    public void setHandler( SequenceDiagramUIModel handler )
    {
        this.handler = handler;
    }

    public DiagramSettings2 getItem()
    {
        return item;
    }

    public void setItem( DiagramSettings2 item )
    {
        this.item = item;
    }

    public SequenceDiagramUIModel getHandler()
    {
        return handler;
    }

    /**
     * Both handler and item must be set first, since each starts out null.
     */
    public void update()
    {
        handler.setName(item.getTitle());
    }
}
