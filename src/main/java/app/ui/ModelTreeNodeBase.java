/*
 * Tree node that wraps a DiagramElement5 and builds child nodes from that element's child iterator
 * when data is set.
 */
package app.ui;

import java.util.Iterator;

public abstract class ModelTreeNodeBase extends SortableTreeNode
{

    private DiagramElement5 model4;

    public ModelTreeNodeBase(ZoomLevelPanel zoomlevelpanel)
    {
        super(zoomlevelpanel);
    }

    public void setData(Object data)
    {
        // Data of any other type is ignored, leaving the user object, the element and the children
        // unchanged.
        if(data instanceof DiagramElement5)
        {
            model4 = (DiagramElement5)data;
            setUserObject(data);
            loadChildren();
        }
    }

    protected void onRemoved()
    {
    }

    /**
     * Appends a node for each child without clearing existing ones. The factory receives the
     * inherited model, and null results are skipped.
     */
    private void loadChildren()
    {
        try
        {
            for(Iterator iterator = model4.childIterator(); iterator.hasNext();)
            {
                SortableTreeNode sortabletreenode = TreeNodeFactory2.getInstance().createNode(iterator.next(), model);
                if(sortabletreenode != null)
                    add(sortabletreenode);
            }

        }
        catch(Exception exception)
        {
            // An exception stops loading at that point, keeps the children already added, and is
            // logged only at debug level.
            Log.logStackTraceDebug(exception);
        }
    }

    public DiagramElement5 getDiagramElement()
    {
        return model4;
    }
}
