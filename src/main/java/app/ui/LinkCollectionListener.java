/*
 * Passes only the element of each add or remove event to the owning panel, so every link in the
 * watched collection carries the panel's value listener.
 */
package app.ui;

/**
 * Watches the attributeLinks collection shown by an AttributeLinksPanel: a link added to it gets
 * the panel's value listener, a removed one loses it.
 */
class LinkCollectionListener implements ElementListener5 {
    private final AttributeLinksPanel owner;

    public void elementAdded(MetaModelCollection collection, ModelElement5 element) {
        owner.attachListener(element);
    }

    public void elementRemoved(MetaModelCollection collection, ModelElement5 element) {
        owner.detachListener(element);
    }

    LinkCollectionListener(AttributeLinksPanel owner) {
        this.owner = owner;
    }
}
