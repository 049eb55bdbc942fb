package app.ui;

/**
 * Reacts to classifier collection changes by changing the registration of the owner's
 * transitionListener on the affected element.
 */
class ClassifierListener implements ElementListener5 {
    private final StateComponent owner;

    /**
     * Called when an element is added to the collection.
     * 
     * @param collection
     *            the classifier collection
     * @param newElement
     *            the newly added element
     */
    public void elementAdded( MetaModelCollection collection, ModelElement5 newElement ) {
        newElement.addPropertyChangeListener( owner.transitionListener );
    }

    /**
     * Called when an element is removed from the collection.
     * 
     * @param collection
     *            the classifier collection
     * @param oldElement
     *            the element being removed
     */
    public void elementRemoved( MetaModelCollection collection, ModelElement5 oldElement ) {
        oldElement.removePropertyChangeListener( owner.transitionListener );
    }

    /**
     * ClassifierListener constructor.
     * 
     * @param owner
     *            owner
     */
    ClassifierListener( StateComponent owner ) {
        super();
        this.owner = owner;
    }
}
