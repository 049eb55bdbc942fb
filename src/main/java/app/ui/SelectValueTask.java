/*
 * Runnable that sets a list's selection when run: it selects the given node, or the first row when
 * no node is given.
 */
package app.ui;

import javax.swing.JList;

class SelectValueTask implements Runnable
{
    private final ClassSelectionMenu owner;

    public void run()
    {
        // The true argument to setSelectedValue scrolls the list so the chosen node is visible.
        if (node != null)
            list.setSelectedValue(node, true);
        else
            list.setSelectedIndex(0);
    }

    SelectValueTask(ClassSelectionMenu owner, ModelElement5 node, JList list)
    {
        this.owner = owner;
        this.node = node;
        this.list = list;
    }

    private final ModelElement5 node;
    private final JList list;

}
