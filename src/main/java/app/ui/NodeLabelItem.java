package app.ui;

/**
 * Label showing the display name of an associated model element.
 */
class NodeLabelItem extends ScalableLabel {

    private final ExtensionPointPanel owner;

    ModelElement5 node;

    NodeLabelItem(ExtensionPointPanel owner, ModelElement5 modelNode) {
        this.owner = owner;
        this.node = modelNode;
    }

    /**
     * Without a node the label shows its own text.
     */
    public String getText() {
        if (node != null)
            return node.getDisplayName();
        else
            return super.getText();
    }
}
