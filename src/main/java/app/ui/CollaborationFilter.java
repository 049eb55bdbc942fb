package app.ui;

/**
 * Collects the ends of collaboration messages.
 */
public class CollaborationFilter extends ElementFilter3 {
/**
 * Returns one end of the relationship of the given element.
 * 
 * @param classifierRole 
 * @return ModelElement5 
 */
private ModelElement5 findPartner(ModelElement5 classifierRole, boolean find) {
    // Returns the first end when find is true and the second when false. Null input gives null.
    ModelElement5 theSender = null;
    
    if (classifierRole != null) {
        // Assumes the relationship is a RelationshipEndpoints; any other type throws
        // ClassCastException.
        RelationshipEndpoints theInteraction = (RelationshipEndpoints) classifierRole.getParent();

        if (find) {
            theSender = theInteraction.getFromElements();
        } else {
            theSender = theInteraction.getToElements();
        }
    }
    return theSender;
}
public final static String SENDER = "sender";
public final static String RECEIVER = "receiver";
/**
 * add a related element of a message going from an element
 * 
 * @param theCollaborationMessage the message
 */
private void addEndpoint(AddableCollection retVal, ModelElement5 theCollaborationMessage, String propertyName) {
    // For a CollaborationMessageFrom, sender maps to the second end and receiver to the first. Any
    // other property name adds nothing.
    if (theCollaborationMessage == null || propertyName == null) {
        return;
    }
    ModelElement5 theRole = null;
    if (propertyName.equals(SENDER)) {
        theRole = findClassifier(theCollaborationMessage, false);
        if (theRole != null) {
        	retVal.add(theRole);
        }
    } else if (propertyName.equals(RECEIVER)) {
        theRole = findPartner(theCollaborationMessage, true);
        if (theRole != null) {
        	retVal.add(theRole);
        }
    }
}
/**
 *
 * - polymorph on the element type
 */
public ElementList18 bind(String propertyName, Object source) {
	// Any other type name, a non-ModelElement5 object or a null property gives an empty
	// collection. The collection is still passed to setBinding.
	AddableCollection retVal = new AddableCollection();

    // -- validate the arguments
    if (source != null && source instanceof ModelElement5 && propertyName != null) {
        // -- polymorph on the incoming element
        ModelElement5 theElement = (ModelElement5) source;
	    if (theElement.getTypeName().equals("CollaborationMessageFrom")) {
            addEndpoint(retVal, theElement, propertyName);
	    } else if (theElement.getTypeName().equals("CollaborationMessageTo")) {
            addCounterpart(retVal, theElement, propertyName);	
	    }
    }
    
	// set the elements returned
	setBinding(retVal);
	
	return retVal;
}
/**
 * Returns one end of the relationship of the given element.
 * 
 * @param collaborationMessage 
 * @return ModelElement5 
 */
private ModelElement5 findClassifier(ModelElement5 collaborationMessage, boolean find) {
    // Same mapping as findPartner: true gives the first end, false gives the second.
    ModelElement5  theSender = null;
    
    if (collaborationMessage != null) {
        RelationshipEndpoints theInteraction = (RelationshipEndpoints) collaborationMessage.getParent();
        
        if (find) {
            theSender = theInteraction.getFromElements();
        } else {
            theSender = theInteraction.getToElements();
        }
    }
    return theSender;
}
/**
 * add a related element of a message going to an element
 * 
 * @param theCommunicationLink the message
 */
private void addCounterpart(AddableCollection retVal, ModelElement5 theCommunicationLink, String propertyName) {
    // For a CollaborationMessageTo, sender maps to the first end and receiver to the second, the
    // reverse of addEndpoint.
    if (theCommunicationLink == null || propertyName == null) {
        return;
    }
    ModelElement5 theClassifier = null;
    if (propertyName.equals(SENDER)) {
        theClassifier = findClassifier(theCommunicationLink, true);
        if (theClassifier != null) {
            retVal.add(theClassifier);
        }
    } else if (propertyName.equals(RECEIVER)) {
        theClassifier = findPartner(theCommunicationLink, false);
        if (theClassifier != null) {
            retVal.add(theClassifier);
        }
    }
}
}
