/*
 * Swing panel that shows a ProjectTree in a scroll pane with a TreeToolBar above it. It forwards
 * mode, depth, filter and selection calls to the tree or to the tree's ModelTreeView2 model.
 * setOwner and addListener both hand the listener to the tree as its handler. Titles are
 * translated once through LanguageManager when the class loads.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.tree.TreeModel;

public class ModelTreePanel extends JPanel implements IconProvider, Selectable {
    /**
     * Assigned in the static block, so the translation happens once, when the class loads.
     */
    public static final String TITLE;
    public static final String VIEW_TITLE;
    public static final ImageIcon ICON = Icons.modelTree;
    private JScrollPane scrollPane;

    public int getMode() {
        // Assumes the tree's model is a ModelTreeView2, as do setMode, isMarked and setDepth. Any
        // other model throws ClassCastException.
        return ((ModelTreeView2) tree.getModel()).getKind();
    }

    public void setMode(boolean mode) {
        ((ModelTreeView2) tree.getModel()).setAllVisible(mode);
    }

    /**
     * Selects the given elements in the tree without changing the model.
     */
    public void setElements(ModelElement5[] elements) {
        tree.selectNodes(elements);
    }

    /**
     * The tree is built first because the scroll pane and the toolbar both take it. A
     * TreePanelResizeListener then receives the panel's component events.
     */
    public ModelTreePanel() {
        super(new BorderLayout());
        tree = new ProjectTree();
        scrollPane = new JScrollPane(tree);
        toolBar = new TreeToolBar(tree);
        add(scrollPane, BorderLayout.CENTER);
        add(toolBar, BorderLayout.NORTH);
        addComponentListener(new TreePanelResizeListener(this));
    }

    private TreeToolBar toolBar;
    /**
     * Keeps the listener from setOwner, which also becomes the tree's handler.
     */
    private ElementEventListener owner;

    public void setSelectedState(boolean selected) {
        tree.setSelectedState(selected);
    }

    public ImageIcon getIcon() {
        return ICON;
    }

    public ProjectTree getTree() {
        return tree;
    }

    public String getViewTitle() {
        return VIEW_TITLE;
    }

    /**
     * Only selects the element in the tree. Nothing is added to the model.
     */
    public void addElement(ModelElement5 element) {
        tree.selectNode(element);
    }

    public boolean isMarked() {
        return ((ModelTreeView2) tree.getModel()).isAllVisible();
    }

    public boolean isSelectedState() {
        return tree.isSelectedState();
    }

    public void selectNode(ElementFilter filter) {
        TreeModel model = tree.getModel();
        // Only a ModelTreeView2 supports node selection. With any other model the call does
        // nothing.
        if (model instanceof ModelTreeView2) {
            ((ModelTreeView2) model).setElement(filter);
            // updateUI reinstalls the tree's UI delegate so that it redraws with the changed
            // model.
            tree.updateUI();
        }
    }

    /**
     * Returns null when the model is not a ModelTreeView2.
     */
    public ElementFilter2 getSelectedNode() {
        if (tree.getModel() instanceof ModelTreeView2)
            return ((ModelTreeView2) tree.getModel()).getElement();
        return null;
    }

    /**
     * Sets the filter read by getSelectedNode; like selectNode, only a ModelTreeView2 model takes it.
     */
    public void setSelectedNode(ElementFilter2 filter) {
        if (tree.getModel() instanceof ModelTreeView2) {
            ((ModelTreeView2) tree.getModel()).setElement(filter);
            tree.updateUI();
        }
    }

    public void setOwner(ElementEventListener listener) {
        owner = listener;
        tree.setHandler(listener);
    }

    public void onRefresh() {
    }

    /**
     * Delegates to onRefresh, which does nothing here, so subclasses can supply the behaviour.
     */
    public void refresh() {
        onRefresh();
    }

    /**
     * Returns the same translated text as getTitle.
     */
    public String getText() {
        return getTitle();
    }

    public void addListener(ElementEventListener listener) {
        setOwner(listener);
    }

    public String getTitle() {
        return TITLE;
    }

    public void setRootModel(Project2 project) {
        tree.setRootModel(project);
    }

    public void addMouseListenerAll(MouseListener mouselistener, boolean includeChildren) {
        // The panel always gets the listener. With includeChildren set, the viewport and tree get it as
        // well, so clicks anywhere in the view reach it.
        super.addMouseListener(mouselistener);
        if (includeChildren) {
            if (scrollPane != null)
                scrollPane.getViewport().addMouseListener(mouselistener);
            if (tree != null)
                tree.addMouseListener(mouselistener);
        }
    }

    ProjectTree tree;
    boolean expanded = true;

    static {
        TITLE = LanguageManager.getInstance().translate("Model Tree");
        VIEW_TITLE = LanguageManager.getInstance().translate("Model Tree View");
    }

    /**
     * After changing the kind, updateUI runs so the tree redraws. setMode does not call it.
     */
    public void setDepth(int mode) {
        ((ModelTreeView2) tree.getModel()).setKind(mode);
        tree.updateUI();
    }

}
