/*
 * Tree model rooted at a DataTypeTreeNode made from a document's current view, forwarding mode,
 * selected items and filter to that root. setDocument must come first, since the other methods use
 * the root without a null check.
 */
package app.ui;

import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class CheckTree extends ObservableTreeModel
    implements ElementHolder3
{
    
    /**
     * Starts as an accept-all filter; getElement returns this stored value rather than asking the
     * root.
     */
    protected ElementFilter2 selection = new AcceptAllFilter();

    protected DataTypeTreeNode model;

    private Project2 document;

    public void setKind(int kind)
    {
        // Only a different mode is forwarded, so repeating the current mode causes no index
        // change.
        if (kind != model.getMode())
        {
            model.onIndexChange(kind);
        }
    }

    public TreePath[] getSelectionPaths()
    {
        return model.getPaths();
    }

    public void valueForPathChanged(TreePath path, Object newValue)
    {
        Object component = path.getLastPathComponent();
        if ((component instanceof CaptionTreeNode)
                && (newValue instanceof Boolean))
        {
            CaptionTreeNode model = (CaptionTreeNode) component;
            boolean isRemovable = model.isRemovable();
            // Nodes that are not removable ignore the edit.
            if (!isRemovable)
                return;
            model.setExpanded(((Boolean) newValue).booleanValue());
            nodeChanged(model);
            Object[] treePath = path.getPath();
            // Reports every node on the path, from the root to the edited node, as changed, so
            // ancestors are refreshed too.
            for (int i = 0; i < treePath.length; i++)
            {
                if (treePath[i] instanceof TreeNode)
                {
                    TreeNode elt = (TreeNode) treePath[i];
                    nodeChanged(elt);
                }
            }
            int count = model.getChildCount();
            if (count > 0)
            {
                // Lists every child index, e.g. 3 children give {0, 1, 2}, so all children are
                // reported changed.
                int[] indices = new int[count];
                for (int i = 0; i < count; i++)
                {
                    indices[i] = i;
                }
                nodesChanged(model, indices);
            }
        }
    }

    public void setDocument(Project2 root)
    {
        this.document = root;
        // If the factory returns null, model becomes null while the old root stays in place.
        model = (DataTypeTreeNode)TreeNodeFactory.getInstance().createTreeNode(
                document.getCurrentView());
        if (model != null)
        {
            setRoot(model);
        }
    }

    public void setElement(ElementFilter2 selector)
    {
        this.selection = selector;
        this.model.setElement(selector);
    }

    public int getKind()
    {
        return model.getMode();
    }

    public void setSelectedItems(Object[] selection)
    {
        this.model.setArguments(selection);
    }

    public Object[] getSelectedItems()
    {
        return model.getArguments();
    }

    public ElementFilter2 getElement()
    {
        return selection;
    }
}
