/*
 * Tree model whose root is built by the tree node factory from a diagram. Until loadTree succeeds
 * the root is null, so getTreePaths, getChildren and setChildren need it to have been called
 * first.
 */
package app.ui;

import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

public class ProjectTreeModel extends DefaultTreeModel {
    private AnalysisNode rootNode;

    public TreePath[] getTreePaths() {
        return rootNode.getPaths();
    }

    public void loadTree(DiagramManager diagram, boolean topLevel) {
        TreeNodeFactory factory = TreeNodeFactory.getInstance();
        AnalysisNode node = (AnalysisNode) factory.createTreeNode(diagram);

        // If the factory returns null, the previous root is kept.
        if (node != null) {
            rootNode = node;
            // When topLevel is false, the node's analysis child is removed before the node becomes
            // the root.
            if (topLevel == false) {
                rootNode.removeAnalysisChild();
            }

            setRoot(rootNode);
        }
    }

    protected ProjectTreeModel() {
        super(null);
    }

    public void valueForPathChanged(TreePath path, Object newValue) {
        Object value = path.getLastPathComponent();

        // Only a Boolean for a removable caption node is handled. It sets the expansion, then
        // notifies the node, its parent and every child; three children give indices {0,1,2}.
        if ((value instanceof CaptionTreeNode) && (newValue instanceof Boolean)) {
            CaptionTreeNode node = (CaptionTreeNode) value;

            if (node.isRemovable()) {
                node.setExpanded(((Boolean) newValue).booleanValue());

                nodeChanged(node);
                nodeChanged(node.getParent());

                int count = node.getChildCount();

                if (count > 0) {
                    int[] columns = new int[count];

                    for (int i = 0; i < count; i++) {
                        columns[i] = i;
                    }

                    nodesChanged(node, columns);
                }
            }
        }
    }

    public Object[] getChildren() {
        return rootNode.getArguments();
    }

    public void setChildren(Object[] objects) {
        rootNode.setArguments(objects);
    }
}
