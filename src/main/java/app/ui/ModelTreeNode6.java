/*
 * Swing tree node that holds a ModelElement5 as its user object.
 */
package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

public class ModelTreeNode6 extends DefaultMutableTreeNode
{

    public ModelTreeNode6(ModelElement5 modelelement5)
    {
        super(modelelement5);
    }
}
