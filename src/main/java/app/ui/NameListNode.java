/*
 * Abstract tree node that holds a list of names. The constructor calls init, so a subclass's init
 * runs before that subclass's own field initializers.
 */
package app.ui;

import javax.swing.tree.DefaultMutableTreeNode;

public abstract class NameListNode extends DefaultMutableTreeNode implements AnalysisTypes {
    public abstract String[] getNames();

    public abstract void setNames(String[] names);

    public NameListNode() {
        init();
    }

    protected abstract void init();
}
