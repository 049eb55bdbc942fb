/*
 * A tree of project content whose nodes use check-style renderers and editors, with tooltips taken
 * from node labels and an optional right-click menu. setProject or loadModel builds a
 * ProjectTreeModel from a DiagramManager and installs it. The selection getters and setters then
 * delegate to that model, and the getters return null until a model is loaded. The editable state
 * is kept in a field and is also exposed through the ToggleStateHolder toggle methods. The
 * context-menu listener is created once in the constructor and is attached only while
 * contextMenuEnabled is true.
 */
package app.ui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPopupMenu;
import javax.swing.tree.TreePath;

public class ClassTree extends ExpandableTree implements ToggleStateHolder
 {
    private Project2 project;
    private boolean editableState = true;

    /**
     * Returns the label of the CaptionTreeNode under the mouse. Over empty space or any other node
     * type it returns null, so no tooltip is shown at that spot.
     */
    public String getToolTipText(MouseEvent ev)
    {
        TreePath path = this.getPathForLocation(ev.getX(), ev.getY());
        if (path != null)
        {
            Object node = path.getLastPathComponent();
            if ( node instanceof CaptionTreeNode )   
            {
                return ((CaptionTreeNode) node).getLabel();
            } else {
                return null;
            }
            
        } else {
            return null;
        }
    }

    /**
     * Stores the flag, passes it to setEditable, then calls updateUI to refresh the tree's
     * look-and-feel delegate.
     */
    public void setEditableState(boolean editableState)
    {
        this.editableState = editableState;
        setEditable(this.editableState );
        updateUI();
    }

    public boolean isEditableState()
    {
        return editableState;
    }


    
    /**
     * Delegates to the model's tree paths; null means no model has been loaded yet.
     */
    public TreePath[] getSelectedPaths()
    {
        if ( treeModel != null )
        {
            return treeModel.getTreePaths();
        } else {
            return null;
        }

    }


    private ProjectTreeModel treeModel;



    // MouseListener
    private MouseListener mouseHandler;

    private boolean contextMenuEnabled = false;
    
    /**
     * Adds or removes the shared mouseHandler only when the flag actually changes, so the same
     * listener is never registered twice.
     */
    public void setContextMenuEnabled(boolean e)
    {
        if (contextMenuEnabled != e)
        {
            contextMenuEnabled = e;
            if (contextMenuEnabled) {
                addMouseListener(mouseHandler);
            } else {
                removeMouseListener(mouseHandler);    
            }
        }

    }

    /**
     * Replaces any previous model; onlySelected is passed straight to loadTree. Editing is
     * switched on here, and the editableState field is left unchanged.
     */
    public void loadModel(DiagramManager d, boolean onlySelected)
    {
        treeModel = new ProjectTreeModel();
        treeModel.loadTree(d, onlySelected);
        setModel( treeModel );
        setCellRenderer( new CheckTreeCellRenderer());
        setCellEditor(new CheckTreeCellRenderer() );
        setEditable(true);
    }

    public Object[] getSelectedObjects()
    {
        if ( treeModel != null)
        {
            return treeModel.getChildren();
        } else {
            return null;
        }
    }

    /**
     * A null array is ignored, and without a model the call does nothing.
     */
    public void setSelectedObjects(Object[] o)
    {
        if ( treeModel != null)
        {
            if (o != null)
            {
                 treeModel.setChildren( o );    
            }
           
        } 
    }

    /**
     * Selects the row under the point, which clears the selection over empty space, and asks
     * PopupMenuFactory2 for a menu for that node's user object. Nodes that are not a
     * CaptionTreeNode get no menu, and a click off every row requests a menu for null.
     */
    void showContextMenu(Point point)
    {
        TreePath path = getPathForLocation(point.x, point.y);
        setSelectionPath(path);
        if (path != null)
        {
          
            Object node = path.getLastPathComponent();
            if (node instanceof CaptionTreeNode)
            {
                Object userObject = ((CaptionTreeNode)node).getUserObject();
                JPopupMenu menu = PopupMenuFactory2.getInstance().createPopupMenu(this, userObject);
                if (menu != null)
                {
                    menu.show(this, point.x, point.y);
                }
            }

        } else {
            JPopupMenu menu = PopupMenuFactory2.getInstance().createPopupMenu(this, null);
            if (menu != null)
            {
                menu.show(this, point.x, point.y);
            }
        }
    }

    public boolean isContextMenuEnabled()
    {
        return contextMenuEnabled ;
    }

    /**
     * project must be non-null. Its current document feeds loadModel, and onlyDefined becomes
     * loadModel's onlySelected flag.
     */
    public void setProject(Project2 project, boolean onlyDefined)
    {
        this.project = project;
        DiagramManager dm = this.project.getCurrentDocument() ;
        loadModel(dm, onlyDefined);
    }


    /**
     * The tooltip text set here only registers the tree with the tooltip manager; the text
     * actually shown comes from getToolTipText(MouseEvent).
     */
    public ClassTree()
    {
        super();
        mouseHandler = new PopupTriggerListener(this);
        setToolTipText("i");
    }

    public boolean isToggled() {
        return isEditableState();
    }

    public void setToggled(boolean toggled) {
        setEditableState(toggled);
    }
}
