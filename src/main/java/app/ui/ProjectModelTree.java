/*
 * Check-box tree over a Project2. setDataSource builds a CheckTree model for the project, installs
 * check-box renderer and editor instances, and enables editing. The selection, object and element
 * calls then go to that model. A ContextMenuMouseAdapter is created up front, but it is attached
 * only while setMouseListenerEnabled(true) is in force. showPopupMenu asks PopupMenuFactory for a
 * menu that matches the node under the point.
 */
package app.ui;

import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.JPopupMenu;
import javax.swing.tree.TreePath;

/**
 * Tree over a project's model (CheckTree) with check-box cells, plus a context-menu mouse
 * listener that can be switched on and off.
 */
public class ProjectModelTree extends ExpandableTree
        implements ToggleStateHolder {
    /**
     * Toggle state read by isToggled. It starts true, and setToggled calls updateUI after each
     * change.
     */
    private boolean treeEnabled;
    private Project2 dataSource;
    private boolean mouseListenerEnabled = false;
    /**
     * Null until setDataSource runs. getModelPaths, setObjects and getObjects check for null, but
     * getSelectedNode and selectNode do not.
     */
    private CheckTree treeDataModel;
    private MouseListener mouseListener;

    public TreePath[] getModelPaths() {
        if (treeDataModel != null)
            return treeDataModel.getSelectionPaths();
        else
            return null;
    }

    /**
     * Acts only when the state changes, so the listener is never added twice and never removed
     * when it is absent.
     */
    public void setMouseListenerEnabled(boolean enabled) {
        if (mouseListenerEnabled != enabled) {
            mouseListenerEnabled = enabled;
            if (mouseListenerEnabled)
                addMouseListener(mouseListener);
            else
                removeMouseListener(mouseListener);
        }
    }

    public ElementFilter2 getSelectedNode() {
        return treeDataModel.getElement();
    }

    /**
     * Returns the label of a CaptionTreeNode under the mouse. Other nodes and empty space return
     * null, so no tooltip shows there.
     */
    public String getToolTipText(MouseEvent mouseevent) {
        TreePath treepath = getPathForLocation(mouseevent.getX(), mouseevent.getY());
        String s = null;
        if (treepath != null) {
            Object node = treepath.getLastPathComponent();
            if (node instanceof CaptionTreeNode)
                s = ((CaptionTreeNode) node).getLabel();
        }
        return s;
    }

    public ProjectModelTree() {
        treeEnabled = true;
        mouseListener = new ContextMenuMouseAdapter(this);
        // Any non-null tooltip text registers the tree with Swing's ToolTipManager. The text
        // actually shown comes from getToolTipText(MouseEvent).
        setToolTipText("d");
    }

    public void setDataSource(Project2 project) {
        dataSource = project;
        treeDataModel = new CheckTree();
        treeDataModel.setDocument(project);
        setModel(treeDataModel);
        setCellRenderer(new CheckTreeCellRenderer());
        setCellEditor(new CheckTreeCellRenderer());
        setEditable(true);
    }

    public void setObjects(Object[] objects) {
        if (treeDataModel != null)
            treeDataModel.setSelectedItems(objects);
    }

    public Object[] getObjects() {
        if (treeDataModel != null)
            return treeDataModel.getSelectedItems();
        else
            return null;
    }

    public boolean isToggled() {
        return treeEnabled;
    }

    /**
     * Selects the path under the point first; on empty space the path is null and the selection is
     * cleared. A CaptionTreeNode gets a menu for its user object, empty space gets a menu for
     * null, and any other node type gets no menu. A null menu from the factory shows nothing.
     */
    final void showPopupMenu(Point point) {
        TreePath treepath = getPathForLocation(point.x, point.y);
        setSelectionPath(treepath);
        if (treepath != null) {
            Object node = treepath.getLastPathComponent();
            if (node instanceof CaptionTreeNode) {
                Object userObject = ((CaptionTreeNode) node).getUserObject();
                JPopupMenu menu = PopupMenuFactory.getInstance().createPopupMenu(this, userObject);
                if (menu != null)
                    menu.show(this, point.x, point.y);
            }
        } else {
            JPopupMenu menu = PopupMenuFactory.getInstance().createPopupMenu(this, null);
            if (menu != null)
                menu.show(this, point.x, point.y);
        }
    }

    /**
     * updateUI runs after each change so the tree redraws in the new state.
     */
    public void setToggled(boolean toggled) {
        treeEnabled = toggled;
        updateUI();
    }

    public void selectNode(ElementFilter2 filter) {
        treeDataModel.setElement(filter);
    }

    public boolean isMouseListenerEnabled() {
        return mouseListenerEnabled;
    }
}
