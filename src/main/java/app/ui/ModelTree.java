/*
 * Tree that starts on a model with no root and replaces it with one rooted at the provider's
 * project node; once a model has a root, refreshModel does nothing.
 */
package app.ui;

import javax.swing.JTree;

public class ModelTree extends JTree {
    private ObjectTreeModel2 treeModel;
    private ErrorReporter sourceProvider;

    public void refreshModel() {
        if (this.treeModel.getRoot() == null) {
            DefaultRootModel root = this.sourceProvider.getProjectItem().getParentNode();
            this.treeModel = new ObjectTreeModel2(root);
            setModel(this.treeModel);
        }
    }

    public ModelTree(ErrorReporter provider) {
        this.sourceProvider = provider;
        setCellRenderer(new ModelTreeCellRenderer2());
        this.treeModel = new ObjectTreeModel2(null);
        setModel(this.treeModel);
        refreshModel();
    }
}
