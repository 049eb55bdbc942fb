/*
 * Builds a popup menu of actions over an ExpandableTree and carries out those actions on the tree.
 * Each add method fills one item or submenu with text, icon and an action listener constructed
 * with this menu, then adds it, so items appear in the order the add methods are called. Several
 * actions collect the selected Class and Package model elements through getSelectedElements and
 * pass them to a different callback of the tree's handler. Sorting is offered only when the tree's
 * model is an ObservableTreeModel, whose kind value selects sorting by name (0) or by type (1).
 */
package app.ui;

import java.util.Vector;

import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;

public class ProjectTreeMenu extends AdjustingPopupMenu implements Icons3 {
    /**
     * Null when the no-argument constructor is used; only isSortable and addSortingMenu check for
     * that, and every other method needs a tree.
     */
    protected ExpandableTree tree;
    protected JMenu sortMenu = new JMenu("Sorting");
    protected JRadioButtonMenuItem sortByNameItem = new JRadioButtonMenuItem("Sort by Name");
    protected JRadioButtonMenuItem sortByTypeItem = new JRadioButtonMenuItem("Sort by Type");
    protected JMenuItem refreshItem = new JMenuItem("Refresh");
    protected JMenuItem collapseItem = new JMenuItem("Collapse");
    protected JMenuItem expandItem = new JMenuItem("Expand");
    protected JMenuItem collapseAllItem = new JMenuItem("Collapse All");
    protected JMenuItem expandAllItem = new JMenuItem("Expand All");
    /**
     * These items get their text in the add methods: updateItem, updateProjectItem and
     * selectInItem take it from the current ElementKind label, and formMenu with its three items
     * is filled in addFormMenu.
     */
    protected JMenuItem updateItem = new JMenuItem();
    protected JMenuItem updateProjectItem = new JMenuItem();
    protected JMenuItem selectInItem = new JMenuItem();
    protected JMenu formMenu = new JMenu();
    protected JMenuItem customizeItem = new JMenuItem();
    protected JMenuItem hierarchicalItem = new JMenuItem();
    protected JMenuItem navigationItem = new JMenuItem();
 
    public ProjectTreeMenu(ExpandableTree tree) {
        this.tree = tree;
    }

    public ProjectTreeMenu() {}

    /**
     * Adds the item only while the ElementKind singleton is enabled, so with a disabled kind the
     * menu has no update entry. With label X the item reads Update to X. Each call registers one
     * more listener on the same item field, so call it once per menu.
     */
    public void addUpdateItem() {
        ElementKind kind = ElementKind.getInstance();
        if(kind.isEnabled()) {          
            updateItem.setText("Update to "+kind.getLabel());
            updateItem.setIcon(Icons3.UPDATE_ICON);
            updateItem.addActionListener(new ViewActionHandler(this));
            add(updateItem);
        }
    }

    public void expandPath(TreePath path) {
        tree.collapseAll(path);
    }

    /**
     * Passes the filtered selection to the handler's elementsCreated; with no Class or Package
     * selected the call still happens with a zero-length array.
     */
    public void updateSelected() {
        ModelElement5 [] tnode = getSelectedElements();
        tree.getHandler().elementsCreated(tnode);
    }

    /**
     * Builds the Form Diagram submenu with Customize, Hierarchical and Navigation items, each with
     * its own listener class, then adds the submenu to this menu.
     */
    public void addFormMenu() {
        formMenu.setText("Form Diagram");
        formMenu.setIcon(Icons3.FORM_ICON);
        customizeItem.setText("Customize...");
        customizeItem.setIcon(Icons3.CUSTOMIZE_ICON);
        customizeItem.addActionListener(new CommandActionAdapter(this));
        formMenu.add(customizeItem);
        hierarchicalItem.setText("Hierarchical");
        hierarchicalItem.setIcon(Icons3.HIERARCHY_ICON);
        hierarchicalItem.addActionListener(new ForwardingActionListener3(this));
        formMenu.add(hierarchicalItem);
        navigationItem.setText("Navigation");
        navigationItem.setIcon(Icons3.NAVIGATION_ICON);
        navigationItem.addActionListener(new ClickListener(this));
        formMenu.add(navigationItem);
        add(formMenu);
    }

    /**
     * Check if all selected items in the tree are Classes or Packages
     */
    public boolean allClassesOrPackages() {
        // Returns false at the first selected model element, or diagram element's underlying
        // model, whose model name is neither Class nor Package. Nodes that are not
        // DefaultMutableTreeNode, or that hold another kind of user object, are ignored, so a
        // selection of only such nodes yields true.
        boolean result = true;
        TreePath [] paths = tree.getSelectionPaths();
        for(int i = 0; i<paths.length;i++) {
            if(paths[i].getLastPathComponent() instanceof DefaultMutableTreeNode) {
                Object userObject = ((DefaultMutableTreeNode)paths[i].getLastPathComponent()).getUserObject();
                if(userObject instanceof ModelElement5) {
                    ModelElement5 model = (ModelElement5)userObject;
                    if(!"Class".equals(model.getModelName()) && !"Package".equals(model.getModelName()))
                        return false;
                } else
                    if(userObject instanceof DiagramElement5) {
                        ModelElement5 model = ((DiagramElement5)userObject).getModelElement();
                        if(!"Class".equals(model.getModelName()) && !"Package".equals(model.getModelName()))
                            return false;
                    }
            }
        }
        return result;
    }
    
    public void collapsePath(TreePath path) {
        tree.expandAll(path);
    }

    /**
     * Keeps selection order and drops everything but Class and Package. For a diagram element it
     * stores the underlying model element, not the diagram element. Example: selecting a Class
     * node, an Attribute node and a diagram element of a Package gives two entries, the Class
     * model and then the Package model.
     */
    private ModelElement5 [] getSelectedElements() {
        TreePath [] paths = tree.getSelectionPaths();
        Vector elems = new Vector();
        for(int i = 0; i<paths.length; i++) {
            if(paths[i].getLastPathComponent() instanceof DefaultMutableTreeNode) {
                Object userObject = ((DefaultMutableTreeNode)paths[i].getLastPathComponent()).getUserObject();
                if(userObject instanceof ModelElement5){
                    ModelElement5 model = (ModelElement5)userObject;
                    if("Class".equals(model.getModelName()) || "Package".equals(model.getModelName()))
                        elems.addElement(userObject);
                } else
                    if(userObject instanceof DiagramElement5) {
                        ModelElement5 model = ((DiagramElement5)userObject).getModelElement();
                        if("Class".equals(model.getModelName()) || "Package".equals(model.getModelName()))
                            elems.addElement(model);
                    }
            }
        }
        ModelElement5 [] mes = new ModelElement5 [elems.size()];
        elems.toArray(mes);
        return mes;
    }

    public void removeSelected() {
        ModelElement5 [] tnode = getSelectedElements();
        tree.getHandler().elementsSelected(tnode);
    }

    public void expandAllNodes() {
        tree.syncHandler();
    }
    
    public void addUpdateProjectItem() {
        ElementKind kind = ElementKind.getInstance();
        if(kind.isEnabled()) {
            updateProjectItem.setText("Update Project to "+kind.getLabel());
            updateProjectItem.setIcon(Icons3.UPDATE_ICON);
            updateProjectItem.addActionListener(new DelegatingActionListener19(this));
            add(updateProjectItem);
        } 
    }

    public void openSelected() {
        ModelElement5 [] tnode = getSelectedElements();
        tree.getHandler().elementsMoved(tnode);
    }

    /**
     * Same test as addSortingMenu, for callers that need the answer without building the menu; a
     * missing tree counts as not sortable.
     */
    public boolean isSortable() {
         if(tree != null) {
            return tree.getModel() instanceof ObservableTreeModel;
        }
        return false;
    }

    public void collapse() {
        tree.collapseRoot();
    }

    /**
     * The kind is applied only when the model is an ObservableTreeModel; updateUI runs either way,
     * resetting the tree's UI delegate so it is laid out and painted again.
     */
    public void setSortMode(int kind) {
        TreeModel model = tree.getModel();
        if(model instanceof ObservableTreeModel)
            ((ObservableTreeModel)model).setKind(kind);
        tree.updateUI();
   }

     public void refresh() {
        tree.expandRoot();
    }

    public void excludeSelected() {
        ModelElement5 [] tnode = getSelectedElements();
        tree.getHandler().elementsHidden(tnode);
    }

    public void addRefreshItem() {
        refreshItem.setIcon(Icons3.REFRESH_ICON);
        refreshItem.addActionListener(new OwnerActionListener6(this));
        add(refreshItem);
    }
    /**
     * Collapse is added before Expand; both keep the text given at field creation and get their
     * icons here.
     */
    public void addCollapseExpandItems() {
        collapseItem.setIcon(Icons3.COLLAPSE_ICON);
        collapseItem.addActionListener(new SelectedPathsListener(this));
        add(collapseItem);
        expandItem.setIcon(Icons3.EXPAND_ICON);
        expandItem.addActionListener(new RemoveSelectedListener(this));
        add(expandItem);
    }
    
    public void addCollapseAllItems() {
        collapseAllItem.setIcon(Icons3.COLLAPSE_ICON);
        collapseAllItem.addActionListener(new ForwardingActionListener27(this));
        add(collapseAllItem);
        expandAllItem.setIcon(Icons3.EXPAND_ICON);
        expandAllItem.addActionListener(new ChapterLinkListener(this));
        add(expandAllItem);
    }

    public void refreshTree() {
        tree.updateUI();
    }

    public void applyToSelected() {
        ModelElement5 [] tnode = getSelectedElements();
        tree.getHandler().elementsRenamed(tnode);
    }
    
    /**
     * Shares the ElementKind gate and the update icon with addUpdateItem; only the text and
     * listener class differ, and repeated calls likewise add further listeners.
     */
    public void addSelectInItem() {
        ElementKind kind = ElementKind.getInstance();
        if(kind.isEnabled()) {
            selectInItem.setText("Select in "+kind.getLabel());
            selectInItem.setIcon(Icons3.UPDATE_ICON);
            selectInItem.addActionListener(new ReloadActionListener2(this));
            add(selectInItem);
        }
    }

    /**
     * Returns whether the sorting submenu was added: false with no tree or a model that is not an
     * ObservableTreeModel. The radio item matching the model's current kind is preselected, so
     * kind 1 checks Sort by Type and a kind other than 0 or 1 checks neither.
     */
    public boolean addSortingMenu() {
        if(tree == null) return false;
        if(tree.getModel() instanceof ObservableTreeModel) {
            sortMenu.setIcon(Icons3.UPDATE_ICON);
            ObservableTreeModel model = (ObservableTreeModel)tree.getModel();
            sortByNameItem.setIcon(Icons3.SORT_NAME_ICON);
            // 0: sort by name
            if(model.getKind() == 0)
                sortByNameItem.setSelected(true);
            sortByNameItem.addActionListener(new TabSelectListener(this));
            sortMenu.add(sortByNameItem);
            sortByTypeItem.setIcon(Icons3.SORT_TYPE_ICON);
            // 1: sort by type
            if(model.getKind() == 1)
                sortByTypeItem.setSelected(true);
            sortByTypeItem.addActionListener(new SpecialActionListener(this));
            sortMenu.add(sortByTypeItem);
            add(sortMenu);
            return true;
        }
        return false;
    }
}
