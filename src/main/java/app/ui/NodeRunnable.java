package app.ui;

/**
 * Runnable component which selects specified in initialization {@code ModelElement} in specified {@code SubActivityComboBox}
 * context. 
 */
class NodeRunnable implements Runnable {
    private final SubActivityComboBox context;
    private final ModelElement5 node;

    /**
     * Create Runnable component
     * @param context {@link SubActivityComboBox} component where specified object will be selected
     * @param node model element which will selected at run up. 
     */
    NodeRunnable(SubActivityComboBox context, ModelElement5 node) {
        this.context = context;
        this.node = node;
    }

    public void run() {
        node.removePropertyChangeListener(context);
    }
}
