package app.ui;

import javax.swing.tree.DefaultTreeModel;

/**
 * A DefaultTreeModel created without a root node.
 */
public class NullRootTreeModel
    extends DefaultTreeModel
{

    public NullRootTreeModel() {
        // The root stays null until one is set, so a tree using this model shows nothing until
        // then.
        super(null);
    }
}
