package app.ui;

import java.beans.PropertyChangeListener;
import java.util.Iterator;

/**
 * <p>Implements the model component for ComponentGroup.</p>
 */
public class ComponentGroup extends ContainerElement2 implements ModelElementSource {

    private RelationshipModel rightOwner;
    private RelationshipModel selectedOwner;

    private PropertyChangeListener listener;

    /** {@inheritDoc} */
    public boolean isConnectableTo(String name) {
        boolean retVal = false;
        if (getToElements() != null && name != null) {
            String toName = getToElements().getName();
            ConnectionRule[] rules = children5.toArray6();
            for (int i = 0, n = rules.length; !retVal && i < n; i++) {
                retVal = rules[i].matches(name, toName);
            }
        } else {
            retVal = containsRuleNamed(name);
        }
        return retVal;
    }

    /** {@inheritDoc} */
    public ConnectionRule[] getRules() {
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
    public boolean containsRule(ConnectionRule rule) {
        return children5.contains(rule);
    }

    /** {@inheritDoc} */
    public void removeRuleAt(int index) {
        children5.removeAt4(index);
    }

    /** {@inheritDoc} */
    public boolean removeRuleNamed(String name) {
        return children5.removeByName(name);
    }

    /** {@inheritDoc} */
    public boolean isConnectableFrom(String name) {
        boolean retVal = false;
        if (getRightOwner() != null && name != null) {
            String fromName = getRightOwner().getName();
            ConnectionRule[] rules = children5.toArray6();
            for (int i = rules.length - 1; !retVal && i >= 0; i--) {
                retVal = rules[i].matches(fromName, name);
            }
        } else {
            retVal = removeRuleNamed(name);
        }
        return retVal;
    }

    /**
     * <p>containsRuleNamed.</p>
     *
     * @param name a {@link java.lang.String} object.
     * @return a boolean.
     */
    public boolean containsRuleNamed(String name) {
        return children5.containsName(name);
    }

    /**
     * <p>getRightOwner.</p>
     *
     * @return a {@link app.ui.RelationshipModel} object.
     */
    public RelationshipModel getRightOwner() {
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
     * <p>isChildListEmpty.</p>
     *
     * @return a boolean.
     */
    public boolean isChildListEmpty() {
        return childMode.isEmpty4();
    }

    /**
     * <p>ruleCount.</p>
     *
     * @return a int.
     */
    public int ruleCount() {
        return children5.size8();
    }

    /** {@inheritDoc} */
    public void addRule(ConnectionRule rule) {
        children5.add(rule);
    }

    /**
     * <p>hasChild.</p>
     *
     * @param elem a {@link app.ui.NameProvider} object.
     * @return a boolean.
     */
    public boolean hasChild(NameProvider elem) {
        return childMode.contains(elem);
    }

    /**
     * <p>indexOfRule.</p>
     *
     * @param rule a {@link app.ui.ConnectionRule}
     *             object.
     * @return a int.
     */
    public int indexOfRule(ConnectionRule rule) {
        return children5.indexOf(rule);
    }

    /**
     * <p>getChildren.</p>
     *
     * @return an array of {@link app.ui.NameProvider} objects.
     */
    public NameProvider[] getChildren() {
        return childMode.toArray5();
    }

    /**
     * <p>getRule.</p>
     *
     * @param index a int.
     * @return a {@link app.ui.ConnectionRule}
     *         object.
     */
    public ConnectionRule getRule(int index) {
        return children5.get4(index);
    }

    /**
     * <p>hasChildNamed.</p>
     *
     * @param name a {@link java.lang.String} object.
     * @return a boolean.
     */
    public boolean hasChildNamed(String name) {
        NameProvider kids[];
        boolean retVal = false;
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
     * <p>getChild.</p>
     *
     * @param index a int.
     * @return a {@link app.ui.NameProvider} object.
     */
    public NameProvider getChild(int index) {
        return childMode.get3(index);
    }

    /** {@inheritDoc} */
    public boolean canRemove() {
        boolean retVal = super.canRemove();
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
     * <p>indexOfChild.</p>
     *
     * @param elem a {@link app.ui.NameProvider} object.
     * @return a int.
     */
    public int indexOfChild(NameProvider elem) {
        return childMode.indexOf(elem);
    }


    /**
     * <p>setHolder.</p>
     *
     * @param holder a {@link app.ui.ComponentHolder} object.
     */
    public void setHolder(ComponentHolder holder) {
        if (holder == null) {
            holder = ObjectFactory.getInstance().create(null);
        }
        super.setHolder(holder);
        canAccept((RelationshipModel) null);
        accepts((RelationshipModel) null);
        if (cm != null) {
            cm.addGroup(this);
        }
    }

    /**
     * <p>iterator.</p>
     *
     * @return a {@link java.util.Iterator} object.
     */
    public Iterator iterator() {
        return childMode.iterator8();
    }

    /**
     * <p>removeChildAt.</p>
     *
     * @param index a int.
     */
    public void removeChildAt(int index) {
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
        if (source == null) {
            retVal = true;
        } else if (getModel() != null) {
            String from = getModel().getName();
            String to = source.getName();
            ConnectionRule rule;
            ConnectionRule[] rules = getRules();
            for (int i = 0, n = rules.length; !retVal && i < n; i++) {
                rule = rules[i];
                retVal = rule.matches(from, to);
            }
        } else {
            retVal = true;
        }

        if (retVal) {
            if (this.selectedOwner != null) {
                this.selectedOwner.removeGroup(this);
                this.selectedOwner.removeListener(this.listener);
            }
            this.selectedOwner = source;
            if (this.selectedOwner != null) {
                this.selectedOwner.addListener(this.listener);
                this.selectedOwner.addGroup(this);
            }
        }
        return retVal;
    }

    /**
     * <p>ruleIterator.</p>
     *
     * @return a {@link java.util.Iterator} object.
     */
    public Iterator ruleIterator() {
        return children5.iterator9();
    }

    /**
     * <p>isRuleListEmpty.</p>
     *
     * @return a boolean.
     */
    public boolean isRuleListEmpty() {
        return children5.isEmpty5();
    }

    /**
     * <p>childCount.</p>
     *
     * @return a int.
     */
    public int childCount() {
        return childMode.size7();
    }

    /** {@inheritDoc} */
    public void addChild(NameProvider elem) {

        childMode.add(elem);
    }

    /** {@inheritDoc} */
    public boolean canAccept(RelationshipModel target) {
        boolean retVal = false;
        if (target == null) {
            retVal = true;
        } else if (getTarget() != null) {
            String to = getTarget().getName();
            String from = target.getName();
            ConnectionRule rule;
            ConnectionRule[] rules = getRules();
            for (int i = 0, n = rules.length; !retVal && i < n; i++) {
                rule = rules[i];
                retVal = rule.matches(from, to);
            }
        } else {
            retVal = true;
        }


        if (retVal) {
            if (this.rightOwner != null) {
                this.rightOwner.removeOutgoing(this);
                this.rightOwner.removeListener(nameListener);
            }
            this.rightOwner = target;
            if (this.rightOwner != null) {
                this.rightOwner.addListener(nameListener);
                this.rightOwner.addOutgoing(this);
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
        this.listener = new ModelPropertyListener2(this);
        this.children5 = cm;
        this.childMode = cl;
    }

    protected final ElementList23 children5;
    protected final ItemList39 childMode;
    private PropertyChangeListener nameListener = new
            ModelChangeListener10(this);
}
