package app.ui;

/** 
 * The base class that all model ownable object types should descend from.
 *
 */
public abstract class OwnedElement2 extends AbstractPropertyAccessor {
    /** Stores the owning model object. */
    private ManagedBinding owner = null;

    /** 
     *  @return ElementBase -- holder object, which is the owner of this object.
     */
    protected ElementBase getHolder() {
        // The owner is returned as the holder, so null until setOwner is called.
        return this.getOwner();
    }

    /** 
     *  Set the owner of this object.
     *  @param newOwner ManagedBinding
     */
    public void setOwner(ManagedBinding newOwner) {
        owner = newOwner;
    }

    /** 
     *  Return the object that owns this object
     *  @return ManagedBinding
     */
    public ManagedBinding getOwner() {
        return owner;
    }

    /** 
     * Determines which classifier is the classifier of the elements in this element's content.
     *
     * @param owner owner of this element
     * @return ModelElement5 the classifier for this element
     */
    public static ModelElement5 getClassifierOf(ElementRuleSet owner) {
        return owner.getToElements();
    }

    /** 
     * Determines which classifier is the classifier of the elements in this element's content.
     *
     * @return ModelElement5 the classifier for this element
     */
    public ModelElement5 getClassifier() {
        // Requires an owner whose model is an ElementRuleSet. A null owner or another model type
        // throws here.
        return getClassifierOf((ElementRuleSet) getOwner().getModel());
    }

}
