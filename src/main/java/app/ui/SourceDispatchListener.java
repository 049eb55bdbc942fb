/*
 * On a context-menu action, reads the node and the container carried by the menu item that fired
 * it and inserts a row for them into the popup's table.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SourceDispatchListener implements ActionListener {
    private final TablePopupMenu owner;

    public void actionPerformed(ActionEvent event) {
        ModelNode6 src = ((ContextMenuItem2)event.getSource()).getNode();
        ContainerNode5 dst = ((ContextMenuItem2)event.getSource()).getContainer();
        owner.getTable().insertRow(src, dst);
    }

    SourceDispatchListener(TablePopupMenu owner) {
        this.owner = owner;
    }

}
