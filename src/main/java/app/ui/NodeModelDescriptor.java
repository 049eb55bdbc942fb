package app.ui;

/**
 * Exposes a converted node (as ModelDescriptor2) together with its name.
 */
public interface NodeModelDescriptor {
    public ModelNode4 getNodeModel();

    public String getName();

}
