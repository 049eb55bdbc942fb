/*
 * Check box menu item that shows a node's label and keeps the node so it can be read back through
 * getModelElement.
 */
package app.ui;

import javax.swing.JCheckBoxMenuItem;

/**
 * Show/Hide entry of a CRC card's table popup: one check box item per class-model node.
 */
public class ModelMenuItem2 extends JCheckBoxMenuItem {

    private final ModelNode6 node;

    public ModelMenuItem2(ModelNode6 node) {
        // The label is read once here; later label changes do not update the item's text.
        super(node.getLabel());
        this.node = node;
    }

    public ModelNode6 getModelElement() {
        return node;
    }
}
