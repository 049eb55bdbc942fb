/*
 * Shows a project as a tree on the left of a split pane and read-only source editors as tabs on
 * the right. setProject swaps in a tree model built from a project node, and showSelectedTab opens
 * or creates the tab for the selected tree node on demand. tabsByNode maps each NamespaceModel to
 * its editor, so showSelectedTab reuses an existing tab rather than adding another. Selecting an
 * EmptyNode2 or Operation2 opens its owner's tab and moves the caret to that node's line.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.util.Hashtable;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTabbedPane;
import javax.swing.JTree;
import javax.swing.tree.TreePath;

public class ProjectTreePanel extends JPanel {

    private ModelTreeModel treeModel;
    private JTree projectTree = new JTree();
    private JTabbedPane tabPane = new JTabbedPane();
    private JSplitPane splitPane = new JSplitPane();
    /**
     * Keys are NamespaceModel nodes and values their SourceEditor tabs; addTab writes to it and
     * both selection methods read from it.
     */
    private Hashtable tabsByNode = new Hashtable();
    public static final Dimension PREFERRED_SIZE = new java.awt.Dimension(600, 400);

    /**
     * Creates a new ProjectTreePanel.
     */
    public ProjectTreePanel() {
        buildUi();
    }

    /**
     * Creates a code generation panel for the given project node.
     *
     * @param project the project node to show.
     * @return the created panel.
     */
    public static CodeGenerationPanel3 createRenderer(NodeContainer2 project) {
        // Builds a CodeGenerationPanel3 for the node without touching any panel instance.
        return new CodeGenerationPanel3(project);
    }

    /**
     * Set the content of this editor from the specified project node.
     *
     * @param node the project node to get content from.
     */
    public void setProject(NodeContainer2 node) {
        // Only the tree model is replaced; existing tabs and tabsByNode entries remain.
        treeModel = new ModelTreeModel(node);
        projectTree.setModel(treeModel);
    }

    /**
     * Adds a tab for every item of this container, then recurses depth first into its
     * sub-containers; null arrays are skipped.
     */
    private void addTabsRecursive(NodeContainer2 pack) {
        NamespaceModel[] tabs;
        tabs = pack.getItemArray();
        if (tabs != null) {
            for (int i = 0; i < tabs.length; i++) {
                addTab(tabs[i]);
            }
        }

        NodeContainer2[] packs;
        packs = pack.getSubNodeArray();
        if (packs != null) {
            for (int i = 0; i < packs.length; i++) {
                addTabsRecursive(packs[i]);
            }
        }
    }

    /**
     * The editor is registered in tabsByNode and added as a tab before its text is filled; the tab
     * title comes from the node.
     */
    private SourceEditor addTab(NamespaceModel node) {
        SourceEditor view = createTabContent();
        tabsByNode.put(node, view);
        tabPane.addTab(node.getTabTitle(), view);
        view.setText(node.getText());
        return view;
    }

    /**
     * Only switches to a tab that already exists; unlike showSelectedTab it never creates one and
     * ignores selections other than NamespaceModel.
     */
    final void selectExistingTab() {
        TreePath path = projectTree.getSelectionPath();
        if (path != null) {
            Object elem = path.getLastPathComponent();
            if (elem instanceof NamespaceModel) {
                NamespaceModel node = (NamespaceModel) elem;
                SourceEditor view = (SourceEditor) tabsByNode.get(node);
                if (view != null) {
                    tabPane.setSelectedComponent(view);
                }
            }
        }
    }

    private SourceEditor createTabContent() {
        SourceEditor ret = new SourceEditor();
        ret.setEditable(false);
        return ret;
    }

    /**
     * Handles three selection kinds: a NamespaceModel selects or creates its own tab, while
     * EmptyNode2 and Operation2 select or create their owner's tab and place the caret. No
     * selection or any other node type does nothing.
     */
    final void showSelectedTab() {
        TreePath path = projectTree.getSelectionPath();
        if (path != null) {
            Object elem = path.getLastPathComponent();
            if (elem instanceof NamespaceModel) {
                NamespaceModel node = (NamespaceModel) elem;
                SourceEditor view = (SourceEditor) tabsByNode.get(node);
                if (view == null) {
                    view = addTab(node);
                }
                tabPane.setSelectedComponent(view);
            } else {
                if (elem instanceof EmptyNode2) {
                    EmptyNode2 emptyNode = (EmptyNode2) elem;
                    // The owner is cast to NamespaceModel, so an EmptyNode2 reached here must be
                    // owned by one.
                    NamespaceModel node = (NamespaceModel) emptyNode.getOwner();
                    SourceEditor view = (SourceEditor) tabsByNode.get(node);
                    if (view == null) {
                        view = addTab(node);
                    }
                    tabPane.setSelectedComponent(view);
                    int line = emptyNode.getIndex();
                    if (line > 0) {
                        line--;
                    }
                    view.moveCaretToLine(line + 1);
                } else {
                    if (elem instanceof Operation2) {
                        Operation2 emptyNode = (Operation2) elem;
                        NamespaceModel node = (NamespaceModel) emptyNode.getOwner();
                        SourceEditor view = (SourceEditor) tabsByNode.get(node);
                        if (view == null) {
                            view = addTab(node);
                        }
                        tabPane.setSelectedComponent(view);
                        int line = emptyNode.getIndex();
                        if (line > 0) {
                            line--;
                        }
                        view.moveCaretToLine(line + 1);

                    }
                }
            }
        }
    }

    /**
     * A resize weight of 0.2 gives the tree a fifth of any extra width, and the mouse listener on
     * the tree is built with this panel.
     */
    private void buildUi() {
        projectTree.setCellRenderer(new TreeNodeRenderer());
        this.setLayout(new BorderLayout());

        splitPane.setContinuousLayout(true);
        splitPane.setLeftComponent(new JScrollPane(projectTree));
        splitPane.setRightComponent(tabPane);
        splitPane.setResizeWeight(0.2);
        this.add(splitPane, BorderLayout.CENTER);
        projectTree.addMouseListener(new SelectionMouseAdapter(this));
    }
}
