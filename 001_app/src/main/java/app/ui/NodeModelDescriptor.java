package app.ui;

/**
 * Exposes a NodeModel together with its name.
 */
public interface NodeModelDescriptor {
    public NodeModel getNodeModel();

    public String getName();

}
