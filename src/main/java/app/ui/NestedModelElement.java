/*
 * Named list whose list operations all forward to a replaceable delegate, which the two-argument
 * constructor sets to a new UndoableList; it also holds a reference to its owning sequence diagram
 * model. After setDelegate swaps the list, every insert, lookup and removal goes to the new one.
 */
package app.ui;

import java.util.Iterator;

public class NestedModelElement extends NamedObject implements ObjectList6 {
    private ObjectList6 delegate;
    private SequenceDiagramModel owner;

    /**
     * Index-based methods pass the index through unchanged, so bounds and null rules are whatever
     * the delegate enforces.
     */
    public void insert(int index, DelegatingNodeList nmi) {
        getDelegate().insert(index, nmi);
    }

    public void clear() {
        getDelegate().clear();
    }

    public Iterator iterator() {
        return getDelegate().iterator();
    }

    public void setOwner(SequenceDiagramModel parent) {
        this.owner = parent;
    }

    public int indexOf(DelegatingNodeList nmi) {
        return getDelegate().indexOf(nmi);
    }

    public DelegatingNodeList removeAt(int index) {
        return getDelegate().removeAt(index);
    }

    public SequenceDiagramModel getOwner() {
        return this.owner;
    }

    public DelegatingNodeList remove(DelegatingNodeList nmi) {
        return getDelegate().remove(nmi);
    }

    /**
     * Constructor for NestedModelElement.
     */
    public NestedModelElement(SequenceDiagramModel model, String name) {
        super(name);
        setOwner(model);
        setDelegate(new UndoableList());
    }

    public void set(int index, DelegatingNodeList nmi) {
        getDelegate().set(index, nmi);
    }

    /**
     * Constructor for NestedModelElement.
     */
    public NestedModelElement() {
        // Chains through the one-argument form to the two-argument one, giving a null owner, a
        // null name and a fresh UndoableList.
        this(null);
    }

    public int size() {
        return (getDelegate().size());
    }

    public DelegatingNodeList[] toArray() {
        return (getDelegate().toArray());
    }

    public DelegatingNodeList get(int index) {
        return getDelegate().get(index);
    }

    public void add(DelegatingNodeList nmi) {
        getDelegate().add(nmi);
    }

    /**
     * Sets the delegate.
     * @param delegate2 The delegate to set
     */
    public void setDelegate(ObjectList6 delegate2) {
        this.delegate = delegate2;
    }

    /**
     * Constructor for NestedModelElement.
     */
    public NestedModelElement(SequenceDiagramModel model2) {
        // Leaves the name null while still installing the default delegate.
        this(model2, null);
    }

    /**
     * Returns the delegate.
     */
    public ObjectList6 getDelegate() {
        return this.delegate;
    }
}
