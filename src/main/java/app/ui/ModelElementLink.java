/*
 * A link that ties a container to a relationship model element, in either the source or the target
 * role. linkElement checks the new element's type against the owning container's connection rules.
 * It then moves this link's end registration from the old element to the new one and fires
 * MODEL_ELEMENT_CHANGED. detachTo clears the element, may detach the owning container, and removes
 * the link from its parent.
 */
package app.ui;

/**
 * ModelElementLink represents the link between a container and a model element.
 */
public class ModelElementLink extends UniqueNameModel {
    /**
     * The property name that linkElement fires, with the old and new element, each time the link
     * changes.
     */
    public static final String MODEL_ELEMENT_CHANGED = "modelElementChanged";
 
    /**
     * Role values held in role. The role decides the direction of the type check and which end of
     * the element this link is registered on.
     */
    public static final int SOURCE_ROLE 	= 0; 
    public static final int TARGET_ROLE     = 1; 
 
    /**
     * Set the element that is linked to this link.
     *
     * @param element the element.
     * @return true if the link is successful.
     */
    public boolean linkElement(RelationshipModel element) {
        // Relinking the current element, including null to null, succeeds at once and fires no
        // change.
        if (element == this.element) {
            return true;
        }

        boolean successLink = false;

        // With no element to link, or no owning container, there is nothing to check and the link
        // is accepted; this is why linkElement(null) always clears the link.
        if (element != null && getOwningContainer() != null) {
            ModelElement5 containerRoleElement;

            // The check uses the element on the container's other side: the To element for a
            // source link and the From element otherwise. If that element is null, no rule applies
            // and the link is accepted.
            if (getRole() == SOURCE_ROLE) {              	
                containerRoleElement =  getOwningContainer().getToElements();
            } else {
                containerRoleElement =  getOwningContainer().getFromElements();
            }

            ConnectionRule[] rules;

            if (containerRoleElement == null) {
                successLink = true;
            } else {
                rules = getOwningContainer().getRules();
                boolean matchFound = false;
                int ruleCount = rules.length;

                String sourceTypeName = "";
                String targetTypeName = "";

                // Set the valid direction of the link.
                //
                if (getRole() == SOURCE_ROLE) {
                    sourceTypeName = element.getTypeName();
                    targetTypeName = getOwningContainer().getToElements().getTypeName();
                } else {
                    sourceTypeName = getOwningContainer().getFromElements().getTypeName();
                    targetTypeName = element.getTypeName();
                }

                // Rules are tried in order until one matches, and a bidirectional rule that fails
                // one way is tried again with source and target swapped. Example: in the source
                // role with element type A and container To type B, a rule that matches only B to
                // A fails forward but matches reversed if it is bidirectional. If no rule matches,
                // nothing changes and false is returned.
                for (int i = 0; !matchFound && i < ruleCount; i++) {
                    ConnectionRule rule = rules[i];

                    matchFound = rule.matches(sourceTypeName,
                                              targetTypeName);
                    if (matchFound) {
                        successLink = true;
                    } else if (rule.isBidirectional()) {
                    	
                    	// Since the link to be verified is bidirectional, have to
                        // check the reverse link.
                    	//
                   		matchFound = rule.matches(targetTypeName, sourceTypeName);
                    	if (matchFound) {
                            successLink = true;
                    	}
                    }
                }
            }
        } else {
            successLink = true;
        }

        if (successLink) {
            RelationshipModel oldElement = this.element;

            // The link is removed from the old element's end before the field changes, then added
            // to the new element's end. The from-end is used for a source link and the to-end
            // otherwise.
            if (this.element != null) {
                if (isSourceRole()) {
                    this.element.removeFromEnd(this);
                } else {
                    this.element.removeToEnd(this);
                }
            }
            this.element = element;

            if (element != null) {
                if (isSourceRole()) {
                    element.addFromEnd(this);
                } else {
                    element.addToEnd(this);
                }
            }
            // Fired only on success, with the previous element, which may be null, as the old
            // value.
            firePropertyChange(MODEL_ELEMENT_CHANGED, oldElement, this.element);
        }

        return successLink;
    }

    public void detachTo(ComponentHolder documentRoot) {
        // A null root is replaced by one made by ObjectFactory, so super and the container always
        // get a root.
        if (documentRoot == null) {
            documentRoot = ObjectFactory.getInstance().
                create(null);
        }
        super.detachTo(documentRoot);

        // Clearing the element always succeeds and removes this link from its old element's end.
        linkElement((RelationshipModel) null);

        // The owning container is detached to the same root too when that root does not accept it.
        if (owningContainer != null &&
            !documentRoot.canAccept(owningContainer)) {
            owningContainer.detachTo(documentRoot);
        }

        // Remove the link from its parent container, if any.
        //
        if (parent != null) {
            parent.removeChild(this);
        }
    }

    /**
     * Constructor for a link.
     *
     * @param name the name of this instance.
     * @param role the role of this link with respect to its container.
     */
    public ModelElementLink(String name, int kind, String[] superClassNames,
                            int role, ClassBuilder builder, int minCardinality,
                            int maxCardinality, boolean uniqueName,
                            String[] importedProperties, String[] initProperties,
                            boolean notifyChange) {
        super(name, kind, superClassNames, builder, minCardinality, maxCardinality,
              uniqueName, importedProperties, initProperties, notifyChange);
        this.role = role;
    }

    public boolean isSourceRole() {
        return getRole() == SOURCE_ROLE;
    }

    public boolean isTargetRole() {
        return getRole() == TARGET_ROLE;
    }

    public int getRole() {
        return role;
    }

    public RelationshipModel getElement() {
        return element;
    }

    protected void setOwningContainer(ElementContainer4 container) {
        owningContainer = container;
    }

    public ElementContainer4 getOwningContainer() {
        return owningContainer;
    }

    protected void setRole(int role) {
        this.role = role;
    }

    /**
     * Set by the constructor and setRole with no check. linkElement, isSourceRole and the end
     * registration treat any value other than SOURCE_ROLE as the target side.
     */
    private int role;
    private ElementContainer4 owningContainer;
    private RelationshipModel element;
}
