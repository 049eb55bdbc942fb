/*
 * Shows a project in a tree and ties the tree selection to diagram elements. load hands a project
 * to the TreeModelView and refreshes the UI. selectItem and selectItems find the nodes whose user
 * object is the very same element instance and select their full root-to-node paths. Clicks go to
 * a CanvasMouseListener3 added in the constructor, while a hover listener is created once the tree
 * joins a window and is reset by refresh, disarm and removeNotify. The tree also observes the
 * project tree options and reloads when the icon size changes.
 */
package app.ui;

import java.awt.Frame;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.io.File;
import java.io.Serializable;
import java.util.Enumeration;
import java.util.Observable;
import java.util.Observer;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.SwingUtilities;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;
import javax.swing.tree.TreePath;

public class ModelTree5 extends ExpandableTree implements Selectable, Observer, Refreshable4, Serializable {
    private MouseListener mouseListener;
    private TreeModelView model;
    /**
     * Created on the first addNotify and kept afterwards; it is null until then, which every
     * method using it checks.
     */
    private HoverMouseListener handler2;

    /**
     * Clears the hover listener's pressed state; does nothing before the tree has been added to a
     * window.
     */
    public void refresh() {
        if (handler2 != null) {
            handler2.clearPressed();
        }
    }

    // Depth-first search for the node whose user object is the given element.
    private DefaultMutableTreeNode findNode(DefaultMutableTreeNode treeNode, DiagramElement5 value) {
        int i;
        int remaining = i = treeNode.getChildCount();
        while (true) {
            if (remaining <= 0) {
                return null;
            }
            // Children are visited left to right, with i - remaining counting up from 0, and each
            // child's subtree is searched before its next sibling. Matching uses identity, not
            // equals.
            DefaultMutableTreeNode child = (DefaultMutableTreeNode)treeNode.getChildAt(i - remaining);
            if (child.getUserObject() == value) {
                return child;
            }
            if ((child = this.findNode(child, value)) != null) {
                return child;
            }
            --remaining;
        }
    }

    public void addNotify() {
        super.addNotify();
        // The hover listener is built here rather than in the constructor so that
        // SwingUtilities.getRoot can find the enclosing frame. The null check keeps a second add
        // from registering it twice.
        if (this.handler2 == null) {
            HoverPopupController p = this.createHandler();
            this.handler2 = new HoverMouseListener(p);
            this.addMouseListener(this.handler2);
            this.addMouseMotionListener(this.handler2);
        }
    }

    public void selectItem(DiagramElement5 value) {
        DefaultMutableTreeNode treeNode = this.findNode((DefaultMutableTreeNode)this.model.getRoot(), value);
        // An element with no node in the tree leaves the selection unchanged.
        if (treeNode == null) return;
        // The path is gathered from the leaf up to the root and then reversed, since TreePath
        // wants the root first. For example, root R, child A and leaf L collect as L, A, R and
        // become R, A, L.
        Vector<TreeNode> vector = new Vector<TreeNode>();
        vector.addElement(treeNode);
        TreeNode parent = treeNode.getParent();
        while (parent != null) {
            vector.addElement(parent);
            parent = parent.getParent();
        }
        int i = vector.size();
        Object[] pathNodes = new Object[i];
        int n = 0;
        while (n < pathNodes.length) {
            pathNodes[n] = vector.elementAt(i - 1 - n);
            ++n;
        }
        TreePath treePath = new TreePath(pathNodes);
        this.setSelectionPath(treePath);
        this.scrollPathToVisible(treePath);
    }

    void activateSelection(Point point) {
        DiagramElement5 element;
        TreePath treePath = this.getSelectionPath();
        if (treePath == null) return;
        Object object = treePath.getLastPathComponent();
        // A ModelTreeNode holds a diagram, and its owner opens a view for it. Another
        // ModelTreeNodeBase passes its element to the link handler, if one is set. Other nodes and
        // an empty selection do nothing.
        if (object instanceof ModelTreeNode) {
            AbstractDiagram a1 = (AbstractDiagram)((ModelTreeNode)object).getUserObject();
            DiagramManager project = a1.getOwner();
            project.createView(a1, true);
            return;
        }
        if (!(object instanceof ModelTreeNodeBase)) return;
        if (this.handler == null) return;
        element = (DiagramElement5)((ModelTreeNodeBase)object).getUserObject();
        this.handler.linkChanged(element);
    }

    /**
     * Resets the hover listener, as removeNotify also does when the tree leaves its window.
     */
    public void disarm() {
        if (this.handler2 == null) return;
        this.handler2.refreshHover();
    }

    public boolean isSelectedState() {
        return this.model.isSelectedState();
    }

    public void removeNotify() {
        super.removeNotify();
        if (this.handler2 == null) return;
        this.handler2.refreshHover();
    }

    public String getToolTipText(MouseEvent mouseEvent) {
        String string = null;
        // A tip is shown only while the component has tooltip text of its own and the mouse is
        // over a SortableTreeNode, whose label becomes the tip; otherwise the result is null.
        if (super.getToolTipText() == null) return string;
        TreePath treePath = this.getPathForLocation(mouseEvent.getX(), mouseEvent.getY());
        if (treePath == null) return string;
        Object e = treePath.getLastPathComponent();
        if (!(e instanceof SortableTreeNode)) return string;
        string = ((SortableTreeNode)e).getLabel();
        return string;
    }

    /**
     * Demo entry point: opens a project file from a fixed path, loads it into a tree in a
     * scrolling window and exits when the window closes.
     */
    public static void main(String[] args) {
        JFrame jFrame = new JFrame();
        jFrame.setSize(400, 400);
        ModelTree5 t2 = new ModelTree5();
        t2.setCellRenderer(new TreeNodeRenderer5());
        Project2 project = new Project2();
        project.openFile(new File("t:/temp/b.xml"));
        t2.load(project);
        jFrame.getContentPane().add(new JScrollPane(t2));
        jFrame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jFrame.setVisible(true);
        t2.updateUI();
    }

    public void load(Project2 project) {
        this.model.setContent(project);
        this.updateUI();
    }

    public ModelTree5() {
        this.mouseListener = new CanvasMouseListener3(this);
        this.model = new TreeModelView();
        this.setModel(this.model);
        this.setShowsRootHandles(true);
        ProjectTreeSettings projectTreeSettings = OptionsManager.getInstance().getProjectTreeOptions();
        // The tree registers itself with the shared project tree options so that update can react
        // to icon size changes.
        projectTreeSettings.addObserver(this);
        this.model.addTreeModelListener(this.modelListener);
        this.addMouseListener(this.mouseListener);
        this.setToolTipText(null);
    }

    private HoverPopupController createHandler() {
        return new HoverPopupController((Frame)SwingUtilities.getRoot(this), this);
    }

    // Expands the root and its children, collapsing every grandchild.
    public void collapseAll() {
        TreeNode treeNode = (TreeNode)this.getModel().getRoot();
        Enumeration enumeration = treeNode.children();
        this.expandAll(new TreePath(new Object[]{treeNode}));
        while (enumeration.hasMoreElements()) {
            TreeNode childNode = (TreeNode)enumeration.nextElement();
            this.expandAll(new TreePath(new Object[]{treeNode, childNode}));
            Enumeration grandChildren = childNode.children();
            while (grandChildren.hasMoreElements()) {
                this.collapsePath(new TreePath(new Object[]{treeNode, childNode, grandChildren.nextElement()}));
            }
        }
    }

    /**
     * The selection is replaced by the paths of every element found, built as in selectItem;
     * elements with no node are skipped.
     */
    public void selectItems(DiagramElement5[] diagramElements) {
        TreePath firstPath = null;
        this.clearSelection();
        for (int i = 0; i < diagramElements.length; ++i) {
            DiagramElement5 diagramElement = diagramElements[i];
            DefaultMutableTreeNode treeNode = this.findNode((DefaultMutableTreeNode)this.model.getRoot(), diagramElement);
            if (treeNode != null) {
                Vector<TreeNode> vector = new Vector<TreeNode>();
                vector.addElement(treeNode);
                TreeNode parent = treeNode.getParent();
                while (parent != null) {
                    vector.addElement(parent);
                    parent = parent.getParent();
                }
                int j = vector.size();
                Object[] pathNodes = new Object[j];
                int n = 0;
                while (n < pathNodes.length) {
                    pathNodes[n] = vector.elementAt(j - 1 - n);
                    ++n;
                }
                TreePath treePath = new TreePath(pathNodes);
                // Only the first element's path is scrolled to, so firstPath stays null when that
                // element is not found.
                if (i == 0) {
                    firstPath = treePath;
                }
                this.addSelectionPath(treePath);
            }
        }
        this.scrollPathToVisible(firstPath);
    }

    public void update(Observable observable, Object object) {
        if (!(observable instanceof ProjectTreeSettings)) return;
        ProjectTreeSettings projectTreeSettings = (ProjectTreeSettings)observable;
        // An unchanged icon size is ignored; a new one is stored as the model's kind and the UI is
        // rebuilt.
        if (this.model.getKind() == projectTreeSettings.getIconSize()) return;
        this.model.setKind(projectTreeSettings.getIconSize());
        this.updateUI();
    }

    public void setSelectedState(boolean bl) {
        this.model.setSelectedState(bl);
    }

    /**
     * The clicked path replaces the selection, or clears it when the click misses every row. A
     * single SortableTreeNode gets a menu built for its user object, and a single node of another
     * type gets none. A click that selects no row, or several rows, gets a menu built for null. A
     * null menu is not shown.
     */
    final void showPopup(Point point) {
        TreePath treePath = this.getPathForLocation(point.x, point.y);
        this.setSelectionPath(treePath);
        if (this.getSelectionCount() == 1 && treePath != null) {
            Object object = treePath.getLastPathComponent();
            if (object instanceof SortableTreeNode) {
                SortableTreeNode sortableTreeNode = (SortableTreeNode)object;
                object = sortableTreeNode.getUserObject();
                JPopupMenu jPopupMenu = PopupMenuFactory.getInstance().createPopupMenu(this, object);
                if (jPopupMenu == null) return;
                jPopupMenu.show(this, point.x, point.y);
                return;
            }
        } else if (treePath == null || this.getSelectionCount() > 1) {
            JPopupMenu jPopupMenu = PopupMenuFactory.getInstance().createPopupMenu(this, null);
            if (jPopupMenu == null) return;
            jPopupMenu.show(this, point.x, point.y);
        }
    }
}
