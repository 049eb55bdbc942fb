/*
 * A BaseNode2 whose value is computed, not stored: getValue, getModelElement and getElement all
 * read the owner's getParent on each call, so the result follows later moves of the owner.
 */
package app.ui;

/**
 * The "parent" property of a model element: its value is the element that contains the owner.
 */
public class ChildComponent extends BaseNode2 {

    public ChildComponent(String name, boolean required) {
        super(name, required);
    }

    /**
     * The parent of the owning element; null while unbound or at the top.
     */
    public ModelElement5 getElement() {
        ObjectModel owner = getOwner();
        // An owner that is not a ModelElement5, including a null owner, gives null.
        return owner instanceof ModelElement5 ? ((ModelElement5) owner).getParent() : null;
    }

    public ModelElement5 getModelElement() {
        return getElement();
    }

    public Object getValue() {
        return getElement();
    }
}
