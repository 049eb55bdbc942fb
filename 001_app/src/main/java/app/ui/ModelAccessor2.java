package app.ui;

/**
 * Each method takes an opaque node object and answers one question about it.
 */
public interface ModelAccessor2 {

    public abstract ModelElement5 lookupNode(Object obj);

    public abstract int indexOf(Object obj);

    public abstract boolean isLeaf(Object obj);

    public abstract String labelOf(Object obj);

    public abstract Object valueOf(Object obj);
}
