/*
 * Holds a source operation, a message connector, two end shapes and an editor node, and copies the
 * source's properties onto the connector when update runs. The setters must fill context, source
 * and editor before update, which reads them with no null checks. The getters hand the fields back
 * under wider types, such as ShapeElement and Connector2.
 */
package app.ui;

public class SequencedEvent extends SequenceEditor
{
    private OperationImpl source = null;
    private SequenceMessageElement context = null;
    private ObjectActor result = null;
    private DestructibleElement target = null;
    private TreeNode9 editor = null;

    public OperationImpl getSource()
    {
        return source;
    }

    public void setContext(SequenceMessageElement context)
    {
        this.context = context;
    }

    public ShapeElement getTarget()
    {
        return target;
    }

    /**
     * Requires context, source and editor to be set. The stored sequenceNumber is written one
     * higher, so 3 becomes "4". eventType 1 sends from result to target and sets the label; 2
     * reverses them and sets the secondary label; other values update only name and number.
     */
    public void update()
    {
        ObjectModel msgModel = context.getModelElement();

        // Both properties are read before anything is written, so the name and number are stored
        // even when eventType matches neither branch.
        int eventType = source.getIntProperty("eventType");
        int sequenceNumber = source.getIntProperty("sequenceNumber");
        sequenceNumber++;

        String number = new Integer(sequenceNumber).toString();

        msgModel.setDescription("name", source.getStringProperty("value"));
        msgModel.setDescription("sequenceNumber",
            number);

        if (eventType == 1)
        {
            context.setFromEnd(result);
            context.setToEnd(target);
            // In both branches the editor's name becomes the id of whichever end holds target: the
            // to-side here, the from-side in the reversed case.
            context.setToId(getEditor().getName());
        } else if (eventType == 2)
        {
            context.setFromEnd(target);
            context.setToEnd(result);
            context.setFromId(
                getEditor().getName());
        }
    }

    public SequencedEvent()
    {
        // source keeps its null initializer, so a new event fails in update until setSource has
        // been called.
        context = null;
        result = null;
        target = null;
        editor = null;
    }

    public void setEditor(TreeNode9 editor)
    {
        this.editor = editor;
    }

    public TreeNode9 getEditor()
    {
        return editor;
    }

    public void setResult(ObjectActor result)
    {
        this.result = result;
    }

    public void setSource(OperationImpl source)
    {
        this.source = source;
    }

    public ShapeElement getResult()
    {
        return result;
    }

    public Connector2 getContext()
    {
        return context;
    }

    public void setTarget(DestructibleElement target)
    {
        this.target = target;
    }

}
