/*
 * A tree model that swaps between a flat root and a hierarchical root, copying the name list from
 * the outgoing root into the incoming one on each switch. It starts in flat mode. getNames and
 * setNames act on whichever root is current through a NameListNode cast. valueForPathChanged
 * handles only Boolean edits on checkable and expandable nodes.
 */
package app.ui;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class SwitchableTreeModel extends DefaultTreeModel 
{    
    public static final int FLAT_VIEW_MODE = 0;        
    public static final String FLAT_VIEW_LABEL = "Flat View";
    public static final int HIERARCHICAL_VIEW_MODE = 1;            
    public static final String HIERARCHICAL_VIEW_LABEL = "Hierarchial View";
    private AnalysisCategoryNode flatRoot;
    private CategoryNode hierarchicalRoot = new CategoryNode();
    /**
     * setViewMode swaps roots only when the requested mode differs from this value.
     */
    public int viewMode;
    
    public void setNames(String names[])
    {
        ( (NameListNode) getRoot()).setNames(names);
    }
    
    /**
     * Copies names before setRoot and then fires nodeStructureChanged so that views rebuild from
     * the new root. Passing the current mode does nothing, and any mode other than
     * HIERARCHICAL_VIEW_MODE takes the flat branch.
     */
    public void setViewMode(int mode)
    {
        if(viewMode != mode)
        {
            viewMode = mode;
                    
            if(viewMode == HIERARCHICAL_VIEW_MODE)
            {            
                hierarchicalRoot.setNames(flatRoot.getNames());
                setRoot(hierarchicalRoot);            
                nodeStructureChanged(hierarchicalRoot);
            }
            else 
            {
                flatRoot.setNames(hierarchicalRoot.getNames());
                setRoot(flatRoot);
                nodeStructureChanged(flatRoot);
            }            
        }
    }
    
    /**
     * Passes a null root to super, then installs the flat root. hierarchicalRoot already exists
     * from its field initializer.
     */
    public SwitchableTreeModel()
    {
        super(null);       
        
        flatRoot = new AnalysisCategoryNode();
        
        // default
        viewMode = FLAT_VIEW_MODE;
        if(viewMode == HIERARCHICAL_VIEW_MODE)
        {            
            setRoot(hierarchicalRoot);        
        }
        else 
        {
            setRoot(flatRoot);
        }    
    }
    
    /**
     * The current root must be a NameListNode, or the cast throws ClassCastException.
     */
    public String[] getNames()
    {
        return ((NameListNode) getRoot()).getNames();        
    }
    
    /**
     * Does not call the DefaultTreeModel version, so values that are not Boolean, and other node
     * types, are ignored. For a checkable node with 3 children, Boolean.TRUE checks everything and
     * reports the node plus child indices {0,1,2} as changed.
     */
    public void valueForPathChanged(TreePath path,
            Object newValue)
    {
        Object lastNode = path.getLastPathComponent();
        if(lastNode instanceof CheckableTreeNode && newValue instanceof Boolean)
        {
            CheckableTreeNode node = (CheckableTreeNode)lastNode;
            node.setAllChecked(((Boolean)newValue).booleanValue());
            node.getParent();
            nodeChanged(node);
            int nChild = node.getChildCount();
            int indices[] = new int[nChild];
            for(int i=0; i < indices.length; i++)
            {
                indices[i] = i;
            }
            nodesChanged(node, indices);
        }
        else if(lastNode instanceof ExpandableTreeNode && newValue instanceof Boolean)
        {
            // Both the parent and the node are reported as changed, so the parent is redrawn along
            // with the toggled node.
            ExpandableTreeNode node = (ExpandableTreeNode)lastNode;
            node.setExpanded(((Boolean)newValue).booleanValue());
            nodeChanged(node.getParent());
            nodeChanged(node);
        }
    }
}
