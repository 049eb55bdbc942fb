/*
 * Models a connection group between two relationship models, a from end and a to end, governed by
 * a list of ConnectionRule objects and a separate list of named items. accepts sets the to end and
 * canAccept sets the from end. Each checks the rules against the opposite end's model name, and on
 * success moves the relationship registration and a property listener from the old end to the new
 * one. Both lists are supplied at construction, and most list methods delegate to them. detachTo
 * clears both ends through the same two methods before leaving the repository.
 */
package app.ui;

import java.beans.PropertyChangeListener;
import java.util.Iterator;

/**
 * <p>Implements the model component for ComponentGroup.</p>
 */
public class ComponentGroup extends ContainerElement2 implements ModelElementSource {

    /**
     * The from end: returned by getModel and getFromElements, replaced only by canAccept, which
     * keeps nameListener registered on it.
     */
    private RelationshipModel rightOwner;
    /**
     * The to end: returned by getToElements and getTarget, replaced only by accepts, which keeps
     * listener registered on it.
     */
    private RelationshipModel selectedOwner;

    /**
     * Created once in the constructor and moved from the old to end to the new one each time
     * accepts succeeds.
     */
    private PropertyChangeListener listener;

    /** {@inheritDoc} */
    public boolean hasElement(String name) {
        boolean retVal = false;
        // With a to end and a name, the result is true when some rule matches the name as source
        // and the to end's name as destination. Otherwise it falls back to whether the rule list
        // contains the name.
        if (getToElements() != null && name != null) {
            String toName = getToElements().getModelName();
            ConnectionRule[] rules = children5.toArray6();
            for (int i = 0, n = rules.length; !retVal && i < n; i++) {
                retVal = rules[i].matches(name, toName);
            }
        } else {
            retVal = containsName(name);
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public ConnectionRule[] toArray6() {
        return children5.toArray6();
    }

    /**
     * <p>getModel.</p>
     *
     * @return a {@link app.ui.RelationshipModel} object.
     */
    public RelationshipModel getModel() {
        return rightOwner;
    }

    /** {@inheritDoc} */
    public boolean add(ConnectionRule rule) {
        return children5.add(rule);
    }

    /** {@inheritDoc} */
    public void removeAt4(int index) {
        children5.removeAt4(index);
    }

    /** {@inheritDoc} */
    public boolean removeByName(String name) {
        return children5.removeByName(name);
    }

    /** {@inheritDoc} */
    public boolean hasFromEnd(String name) {
        boolean retVal = false;
        if (getFromElements() != null && name != null) {
            String fromName = getFromElements().getModelName();
            ConnectionRule[] rules = children5.toArray6();
            // Scans from the last rule back and stops at the first rule that matches the from
            // end's name to the given name.
            for (int i = rules.length - 1; !retVal && i >= 0; i--) {
                retVal = rules[i].matches(fromName, name);
            }
        } else {
            retVal = removeByName(name);
        }
        return retVal;
    }

    /**
     * <p>containsName.</p>
     *
     * @param name a {@link java.lang.String} object.
     * @return a boolean.
     */
    public boolean containsName(String name) {
        return children5.containsName(name);
    }

    /**
     * <p>getFromElements.</p>
     *
     * @return a {@link app.ui.RelationshipModel} object.
     */
    public RelationshipModel getFromElements() {
        return rightOwner;
    }

    /**
     * <p>getToElements.</p>
     *
     * @return a {@link app.ui.RelationshipModel} object.
     */
    public RelationshipModel getToElements() {
        return selectedOwner;
    }

    /**
     * <p>isEmpty4.</p>
     *
     * @return a boolean.
     */
    public boolean isEmpty4() {
        return childMode.isEmpty4();
    }

    /**
     * <p>size8.</p>
     *
     * @return a int.
     */
    public int size8() {
        return children5.size8();
    }

    /** {@inheritDoc} */
    public void remove(ConnectionRule rule) {
        children5.remove(rule);
    }

    /**
     * <p>add.</p>
     *
     * @param elem a {@link app.ui.NameProvider} object.
     * @return a boolean.
     */
    public boolean add(NameProvider elem) {
        return childMode.add(elem);
    }

    /**
     * <p>indexOf.</p>
     *
     * @param rule a {@link app.ui.ConnectionRule}
     *             object.
     * @return a int.
     */
    public int indexOf(ConnectionRule rule) {
        return children5.indexOf(rule);
    }

    /**
     * <p>toArray5.</p>
     *
     * @return an array of {@link app.ui.NameProvider} objects.
     */
    public NameProvider[] toArray5() {
        return childMode.toArray5();
    }

    /**
     * <p>get4.</p>
     *
     * @param index a int.
     * @return a {@link app.ui.ConnectionRule}
     *         object.
     */
    public ConnectionRule get4(int index) {
        return children5.get4(index);
    }

    /**
     * <p>hasToEnd.</p>
     *
     * @param name a {@link java.lang.String} object.
     * @return a boolean.
     */
    public boolean hasToEnd(String name) {
        NameProvider kids[];
        boolean retVal = false;
        // Checks the names of the item list, not the rules. A null name, a null item list or a
        // null array all give false.
        if (name != null && childMode != null) {
            kids = childMode.toArray5();
            if (kids != null) {
                for (int i = 0, n = kids.length; !retVal && i < n; i++) {
                    retVal = name.equals(kids[i].getName());
                }
            }
        }
        return retVal;
    }

    /**
     * <p>get3.</p>
     *
     * @param index a int.
     * @return a {@link app.ui.NameProvider} object.
     */
    public NameProvider get3(int index) {
        return childMode.get3(index);
    }

    /** {@inheritDoc} */
    public boolean isDeletable() {
        // Deletable only when the superclass allows it, there are no children, and neither end is
        // attached; detachTo is what clears both ends.
        boolean retVal = super.isDeletable();
        if (retVal) {
            if (childrenCount() > 0) {
                retVal = false;
            } else if (getModel() != null || getTarget() !=
                    null) {
                retVal = false;
            }
        }
        return retVal;
    }


    /**
     * <p>indexOf.</p>
     *
     * @param elem a {@link app.ui.NameProvider} object.
     * @return a int.
     */
    public int indexOf(NameProvider elem) {
        return childMode.indexOf(elem);
    }


    /**
     * <p>detachTo.</p>
     *
     * @param holder a {@link app.ui.ComponentHolder} object.
     */
    public void detachTo(ComponentHolder holder) {
        if (holder == null) {
            // A null holder is replaced by one made by the object factory before the superclass
            // detaches.
            holder = ObjectFactory.getInstance().create(null);
        }
        super.detachTo(holder);
        // Both methods take null unconditionally, so these calls drop both ends and unregister
        // their listeners and relationship entries.
        canAccept((RelationshipModel) null);
        accepts((RelationshipModel) null);
        // repository is inherited; when it is null, nothing is removed.
        if (this.repository != null) {
            this.repository.removeElement(this);
        }
    }

    /**
     * <p>iterator8.</p>
     *
     * @return a {@link java.util.Iterator} object.
     */
    public Iterator iterator8() {
        return childMode.iterator8();
    }

    /**
     * <p>removeAt3.</p>
     *
     * @param index a int.
     */
    public void removeAt3(int index) {
        childMode.removeAt3(index);
    }

    /**
     * <p>connects.</p>
     *
     * @param fromName a {@link java.lang.String} object.
     * @param toName   a {@link java.lang.String} object.
     * @return a boolean.
     */
    public boolean connects(String fromName, String toName) {
        // Either name null gives false. Otherwise the scan runs from the last rule back and
        // returns at the first match, without consulting either end.
        if (fromName != null && toName != null) {
            ConnectionRule[] rules = children5.toArray6();
            for (int i = rules.length - 1; i >= 0; i--) {
                if (rules[i].matches(fromName, toName)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** {@inheritDoc} */
    public boolean accepts(RelationshipModel source) {
        boolean retVal = false;
        // A null source always succeeds and simply clears the to end.
        if (source == null) {
            retVal = true;
        } else if (getModel() != null) {
            String from = getModel().getModelName();
            String to = source.getModelName();
            ConnectionRule rule;
            ConnectionRule[] rules = toArray6();
            for (int i = 0, n = rules.length; !retVal && i < n; i++) {
                rule = rules[i];
                retVal = rule.matches(from, to);
            }
        } else {
            // Without a from end there is nothing to check against, so any source is taken.
            retVal = true;
        }

        if (retVal) {
            // The old end is unhooked before the field changes, so it stops holding this group and
            // stops notifying listener.
            if (this.selectedOwner != null) {
                this.selectedOwner.removeFromRelationship(this);
                this.selectedOwner.removePropertyChangeListener(this.listener);
            }
            this.selectedOwner = source;
            if (this.selectedOwner != null) {
                // The listener is attached before the relationship entry is added on the new end.
                this.selectedOwner.addPropertyChangeListener(this.listener);
                this.selectedOwner.addFromRelationship(this);
            }
        }
        return retVal;
    }

    /**
     * <p>iterator9.</p>
     *
     * @return a {@link java.util.Iterator} object.
     */
    public Iterator iterator9() {
        return children5.iterator9();
    }

    /**
     * <p>isEmpty5.</p>
     *
     * @return a boolean.
     */
    public boolean isEmpty5() {
        return children5.isEmpty5();
    }

    /**
     * <p>size7.</p>
     *
     * @return a int.
     */
    public int size7() {
        return childMode.size7();
    }

    /** {@inheritDoc} */
    public void remove(NameProvider elem) {

        childMode.remove(elem);
    }

    /** {@inheritDoc} */
    public boolean canAccept(RelationshipModel target) {
        boolean retVal = false;
        // Mirrors accepts for the from end: the candidate's name is the rule's source and the to
        // end's name its destination. A null candidate or a missing to end always succeeds.
        if (target == null) {
            retVal = true;
        } else if (getTarget() != null) {
            String to = getTarget().getModelName();
            String from = target.getModelName();
            ConnectionRule rule;
            ConnectionRule[] rules = toArray6();
            for (int i = 0, n = rules.length; !retVal && i < n; i++) {
                rule = rules[i];
                retVal = rule.matches(from, to);
            }
        } else {
            retVal = true;
        }


        if (retVal) {
            // nameListener and the to-relationship entry move from the old from end to the new
            // one, in the same unhook-then-hook order as accepts.
            if (this.rightOwner != null) {
                this.rightOwner.removeToRelationship(this);
                this.rightOwner.removePropertyChangeListener(nameListener);
            }
            this.rightOwner = target;
            if (this.rightOwner != null) {
                this.rightOwner.addPropertyChangeListener(nameListener);
                this.rightOwner.addToRelationship(this);
            }
        }
        return retVal;
    }

    /**
     * <p>getTarget.</p>
     *
     * @return a {@link app.ui.RelationshipModel} object.
     */
    public RelationshipModel getTarget() {
        return selectedOwner;
    }

    public ComponentGroup(String name, int type, String[] kind,
                          ElementFactory11 tag,
                          ElementList23 cm, ItemList39 cl, int color, int style,
                          boolean find, String[] maxLen,
                          String[] swingMultiplicities, boolean copy) {
        super(name, type, kind, tag, color, style, find, maxLen, swingMultiplicities,
                copy);
        // listener is built here with this group; nameListener comes from its field initializer,
        // which has already run by this point.
        this.listener = new ModelPropertyListener2(this);
        this.children5 = cm;
        this.childMode = cl;
    }

    /**
     * Rule list consulted by every rule check; supplied by the caller and never replaced.
     */
    protected final ElementList23 children5;
    /**
     * NameProvider item list behind hasToEnd and the item get, add, remove and size methods; also
     * supplied by the caller.
     */
    protected final ItemList39 childMode;
    private PropertyChangeListener nameListener = new
            ModelChangeListener10(this);
}
