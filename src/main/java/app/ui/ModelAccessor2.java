package app.ui;

/**
 * Read access to tree nodes given as plain objects: their model element, position, leaf status,
 * label and value.
 */
public interface ModelAccessor2 {

    public abstract ModelElement5 lookupNode(Object node);

    public abstract int indexOf(Object node);

    public abstract boolean isLeaf(Object node);

    public abstract String labelOf(Object node);

    public abstract Object valueOf(Object node);
}
