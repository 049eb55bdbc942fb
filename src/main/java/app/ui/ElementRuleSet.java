/*
 * Holds a list of ConnectionRule objects and a list of NameProvider elements, and lets callers
 * query and edit either one. The numeric method suffixes show which list a call reaches. It also
 * tracks two ends of a relationship: canAccept sets the from-end and accepts sets the to-end. Each
 * does so only after the candidate's model name passes some rule's matches check against the other
 * end. Changing an end moves a property listener and a relationship registration from the old
 * element to the new one, and detachTo clears both ends by passing null.
 */
package app.ui;

import java.beans.PropertyChangeListener;
import java.util.Iterator;

/**
 * Model the constraints that are enforced on the list of elements owned
 * by a particular modeled element. Adapt the underlying ConnectionRule
 * attribute list to allow access to the elements.
 * <p/>
 * This class participates in the dependency relationships on its elements
 * and on its ConnectionRule attributes.
 */
public class ElementRuleSet extends UniqueNameModel implements ModelElementSource, ModelBase {
    /**
     * Rule list, reached by add(ConnectionRule), toArray6, get4, size8, isEmpty5, iterator9,
     * removeAt4, removeByName and containsName; the matching methods scan a toArray6 snapshot.
     */
    protected final ElementList23 attributes;
    /**
     * Element list, reached by add(NameProvider), toArray5, get3, size7, isEmpty4, iterator8,
     * removeAt3 and indexOf(NameProvider); hasToEnd compares its element names.
     */
    protected final ItemList39 adapter;
    private RelationshipModel selectedElement;
    private RelationshipModel ownerElement;
    /**
     * Attached to the to-end while one is set; propertyListener follows the from-end instead, so
     * each end is paired with its own listener object.
     */
    private PropertyChangeListener modelListener = new ModelPropertyForwarder(this);
    private PropertyChangeListener propertyListener = new ModelPropertyListener(this);

    public int size7() {
        return adapter.size7();
    }

    public boolean add(ConnectionRule attribute) {
        return attributes.add(attribute);
    }

    /**
     * A null element always passes, and so does any element while no to-end is set. Otherwise some
     * rule must match with the candidate's model name as first argument and the to-end's name as
     * second. For example, with to-end "Order", a rule matching ("Customer", "Order") lets a
     * candidate named "Customer" become the from-end. A rejected candidate leaves the current
     * from-end untouched.
     */
    public boolean canAccept(RelationshipModel element) {
        boolean isAccepted = false;

        if (element == null) {
            isAccepted = true;
        } else if (getTarget() != null) {
            String modelName = getTarget().getModelName();
            String username = element.getModelName();
            ConnectionRule[] types = toArray6();

            for (int index = 0, count = types.length;
                 !isAccepted && (index < count);
                 index += 1) {
                if (types[index].matches(username, modelName)) {
                    isAccepted = true;
                }
            }
        } else {
            isAccepted = true;
        }

        // Update the dependency relationship.
        if (isAccepted && selectedElement != element) {
            if (selectedElement != null) {
                selectedElement.removeToRelationship(this);
                selectedElement.removePropertyChangeListener(propertyListener);
            }
            selectedElement = element;
            if (selectedElement != null) {
                selectedElement.addPropertyChangeListener(propertyListener);
                selectedElement.addToRelationship(this);
            }
        }
        return isAccepted;
    }

    /**
     * With no from-end or a null source, the answer is delegated to removeByName(source) on the
     * rule list instead of a match. Otherwise some rule must match (from-end name, source),
     * scanning from the last rule and stopping at the first hit.
     */
    public boolean hasFromEnd(String source) {
        if ((getFromElements() == null) || (source == null)) {
            return removeByName(source);
        }

        boolean found = false;
        String client = getFromElements().getModelName();
        ConnectionRule[] attributeArray = attributes.toArray6();

        for (int index = attributeArray.length - 1; !found && index >= 0;
             index -= 1) {
            if (attributeArray[index].matches(client, source)) {
                found = true;
            }
        }
        return found;
    }

    public boolean removeByName(String elementName) {
        return attributes.removeByName(elementName);
    }

    /**
     * A null repository is replaced by one from ObjectFactory before the superclass detaches.
     * Passing null to canAccept and accepts then always succeeds, dropping both ends with their
     * listeners and registrations. Last, the object is removed from the repository field if that
     * field is set.
     */
    public void detachTo(ComponentHolder repository) {
        if (repository == null) {
            repository = ObjectFactory.getInstance().create(null);
        }
        super.detachTo(repository);
        canAccept((RelationshipModel) null);
        accepts(null);
        if (this.repository != null) {
            this.repository.removeElement(this);
        }
    }

    public int indexOf(NameProvider key) {
        return adapter.indexOf(key);
    }

    public ConnectionRule[] toArray6() {
        return attributes.toArray6();
    }

    public void remove(ConnectionRule attribute) {
        attributes.remove(attribute);
    }

    public int indexOf(ConnectionRule attribute) {
        return attributes.indexOf(attribute);
    }

    public boolean isEmpty4() {
        return adapter.isEmpty4();
    }

    /**
     * Both lists are stored as the references given, so changes the caller later makes through
     * them show up here; every other argument goes to UniqueNameModel.
     */
    public ElementRuleSet(String name, int visibility, String[] modifiers,
                          NameModel factory, ElementList23 attributes,
                          ItemList39 adapter, int min, int max,
                          boolean isDerived, String[] from, String[] to,
                          boolean isQualifier) {
        super(name, visibility, modifiers, factory, min, max,
                isDerived, from, to, isQualifier);
        this.attributes = attributes;
        this.adapter = adapter;
    }

    public void removeAt4(int index) {
        attributes.removeAt4(index);
    }

    public boolean isEmpty5() {
        return attributes.isEmpty5();
    }

    public RelationshipModel getToElements() {
        return ownerElement;
    }

    public RelationshipModel getFromElements() {
        return selectedElement;
    }

    /**
     * Plain name lookup over the element list: true only when some element's getName equals the
     * given name; a null name, list or array gives false.
     */
    public boolean hasToEnd(String name) {
        if (name == null || adapter == null) {
            return false;
        }

        boolean found = false;

        NameProvider[] elems = adapter.toArray5();
        if (elems != null) {
            for (int i = 0, len = elems.length; !found && i < len; i++) {
                if (name.equals(elems[i].getName())) {
                    found = true;
                }
            }
        }
        return found;
    }

    public boolean add(NameProvider element) {
        return adapter.add(element);
    }

    /**
     * With no to-end or a null name, the answer is containsName on the rule list; otherwise some
     * rule must match (name, to-end name).
     */
    public boolean hasElement(String name) {
        // Return on a null reference or no to end to check against.
        if ((getToElements() == null) || (name == null)) {
            return containsName(name);
        }

        boolean found = false;
        String serverName = getToElements().getModelName();
        ConnectionRule[] attributeArray = attributes.toArray6();

        for (int index = 0, count = attributeArray.length; !found && index < count;
             index += 1) {
            if (attributeArray[index].matches(name, serverName)) {
                found = true;
            }
        }
        return found;
    }

    public void remove(NameProvider element) {
        adapter.remove(element);
    }

    /**
     * Get the target of this rule set.
     *
     * @return a RelationshipModel of elements belonging to this rule set
     */
    public RelationshipModel getTarget() {
        return ownerElement;
    }

    /**
     * Mirror of canAccept for the to-end. Null always passes, and any element passes while no
     * from-end is set; otherwise some rule must match (from-end name, candidate name). On a
     * change, the old to-end is unregistered before the new one is registered.
     */
    public boolean accepts(RelationshipModel element) {
        boolean accepted = false;
        if (element == null) {
            accepted = true;
        } else if (getModel() != null) {
            String server = getModel().getModelName();
            String client = element.getModelName();
            ConnectionRule[] attributeList = toArray6();

            for (int index = 0, count = attributeList.length; !accepted && (index < count); index += 1) {
                if (attributeList[index].matches(server, client)) {
                    accepted = true;
                }
            }
        } else {
            accepted = true;
        }

        // Update the dependency relationship
        if (accepted && ownerElement != element) {
            if (ownerElement != null) {
                ownerElement.removeFromRelationship(this);
                ownerElement.removePropertyChangeListener(modelListener);
            }
            ownerElement = element;
            if (ownerElement != null) {
                ownerElement.addPropertyChangeListener(modelListener);
                ownerElement.addFromRelationship(this);
            }
        }
        return accepted;
    }

    public Iterator iterator8() {
        return adapter.iterator8();
    }

    public NameProvider get3(int index) {
        return adapter.get3(index);
    }

    public NameProvider[] toArray5() {
        return adapter.toArray5();
    }

    public Iterator iterator9() {
        return attributes.iterator9();
    }

    /**
     * True when some rule matches the pair exactly as given; a null on either side gives false
     * without scanning. The backward scan only decides which hit stops the loop, not the result.
     */
    public boolean connects(String from, String to) {
        if ((from == null) || (to == null)) {
            return false;
        }

        boolean connected = false;
        ConnectionRule[] attributeArray = attributes.toArray6();

        for (int index = attributeArray.length - 1; !connected && index >= 0; index -= 1) {
            if (attributeArray[index].matches(from, to)) {
                connected = true;
            }
        }
        return connected;
    }

    public ConnectionRule get4(int index) {
        return attributes.get4(index);
    }

    public boolean containsName(String elementName) {
        return attributes.containsName(elementName);
    }

    public void removeAt3(int index) {
        adapter.removeAt3(index);
    }

    /**
     * Get the source of this rule set.
     *
     * @return a RelationshipModel of elements required for this rule set
     */
    public RelationshipModel getModel() {
        return selectedElement;
    }

    public int size8() {
        return attributes.size8();
    }
}
