/*
 * Both callbacks receive the changed collection as well as the element, so one listener can
 * observe several collections.
 */
package app.ui;

/**
 * Told when an element is added to or removed from a MetaModelCollection.
 */
public interface ElementListener5 {
    void elementAdded(MetaModelCollection collection, ModelElement5 element);

    void elementRemoved(MetaModelCollection collection, ModelElement5 element);
}
