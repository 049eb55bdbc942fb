/*
 * Abstract base for a diagram model element that hands property storage, lookups and change events
 * to a PropertyContainer built in the constructor. It also keeps a Reversible element collection,
 * a separate DiagramListener list and, only when hasSubdiagrams is true, a subdiagram collection.
 * Subclasses supply the child-management operations declared abstract here. rename checks name
 * clashes according to the element's kind. attachHolder moves this element, its required elements
 * and its elements into a ComponentHolder, then detaches it from its parent and repository. The
 * one-line members at the end repeat the earlier operations under other method names.
 */
package app.ui;

import java.beans.PropertyChangeListener;
import java.util.Iterator;
import java.util.Vector;

public abstract class AbstractDiagramElement implements ModelElement5 {

    /**
     * Returns the flag fixed in the constructor; when it is false the subdiagrams field is null,
     * so every subdiagram accessor below returns its empty value and addSubdiagram and
     * removeSubdiagram do nothing.
     */
    public final boolean supportsSubdiagrams() {
        return hasSubdiagrams;
    }

    public abstract boolean allowContains(String modelType);

    public abstract Iterator childIterator();

    public abstract Iterator childIterator(String modelName);

    public abstract ModelElement5 getChildByName(String name);

    public abstract ModelElement5 getChildByName(String modelName, String name);

    public abstract ModelElement5 getChildAt(String modelName, int index);

    public abstract int indexOfChild(ModelElement5 e);

    public abstract void removeChild(ModelElement5 element);

    public abstract void removeChildAt(int index);

    public abstract boolean childNameExists(String name, String modelName);

    public abstract int childrenCount();

    public abstract int childrenCount(String modelName);

    public abstract boolean hasChildren();

    public abstract ModelElement5[] toChildrenArray();

    public abstract ModelElement5 createChild(String key);

    public abstract void r_setModelRepository(DataTypeRepository repository);

    public abstract void reorderChildren(MetaModelCollection items);

    public abstract String[] getAllowContainModelTypes();

    public abstract ModelElement5 getChildAt(int index);

    public abstract boolean addChild(ModelElement5 element);

    public abstract boolean addChild(ModelElement5 element, int index);

    /**
     * The property accessors from here on forward directly to the PropertyContainer, so their
     * behaviour on unknown names is whatever that container does.
     */
    public final boolean hasPropertyItem(BaseNode2 item) {
        return properties.hasPropertyItem(item);
    }

    public final void addPropertyItem(BaseNode2 item) {
        properties.addPropertyItem(item);
    }

    public final int indexOfPropertyItem(BaseNode2 item) {
        return properties.indexOfPropertyItem(item);
    }

    public final void setTextField(String name, String text) {
        properties.setTextField(name, text);
    }

    public final void setStringValue(String name, String text) {
        properties.setStringValue(name, text);
    }

    public final void setText(String name, String text) {
        properties.setText(name, text);
    }

    public final void setIntProperty(String name, int value) {
        properties.setIntProperty(name, value);
    }

    public final void setPropertyValue(String name, Object value) {
        properties.setObjectValue(name, value);
    }

    public final void setCollection(String name, MetaModelCollection collection) {
        properties.setCollection(name, collection);
    }

    public final void setCollectionValue(String name, MetaModelCollection collection) {
        properties.setCollectionValue(name, collection);
    }

    public final MetaModelCollection findCollection(String name) {
        return properties.getCollectionItem(name);
    }

    public final MetaModelCollection getCollection(String name) {
        return properties.getCollection(name);
    }

    public final String getStringValue(String name) {
        return properties.getTextValue(name);
    }

    public final String getStringOf(String name) {
        return properties.getStringOf(name);
    }

    public final boolean getBooleanValue(String name) {
        return properties.getBooleanValue(name);
    }

    /**
     * Reads the container's type index for the name; getEnumValue reads getIntProperty instead, so
     * the two int getters draw on different container calls.
     */
    public final int getIntValue(String name) {
        return properties.getTypeIndex(name);
    }

    public final DiagramContainer2 getValueObject(String name) {
        return properties.getValueObject(name);
    }

    public final AbstractDiagram getDiagram(String name) {
        return properties.getDiagram(name);
    }

    public final void setValueObject(String name, ModelElement5 element) {
        properties.setValueObject(name, element);
    }

    public final void setObjectProperty(String name, ModelElement5 element) {
        properties.setItemModelValue(name, element);
    }

    public final void setModelElement(String name, ModelElement5 element) {
        properties.setModelElement(name, element);
    }

    public final void setFlags(String name, boolean oldValue, boolean newValue) {
        properties.setFlags(name, oldValue, newValue);
    }

    public final void fireIntChange(String name, int val1, int val2) {
        properties.fireIntChange(name, val1, val2);
    }

    public final void firePropertyChange(String name, Object value1, Object value2) {
        properties.firePropertyChange(name, value1, value2);
    }

    /**
     * Tests the DiagramListener list, not the Reversible elements; isCollectionEmpty is the test
     * for the elements.
     */
    public final boolean isEmpty() {
        return childList.isEmpty();
    }

    public final boolean isDirty() {
        return dirty;
    }

    public final void setDirty(boolean dirty) {
        this.dirty = dirty;
    }

    /**
     * Changed only through setDirty and markModified; nothing in this class clears it on its own.
     */
    private boolean dirty = false;

    // .. children elements
    public final Iterator iterator() {
        // iterator() walks the Reversible elements, while iterator2() walks the DiagramListener
        // childList; get2/get, size/size2 and indexOfElement/indexOf split the same way between
        // the two collections.
        return elements.iterator2();
    }

    public final Iterator iterator2() {
        return childList.iterator();
    }

    public final void addElement(Reversible element) {
        // Null is ignored here and in removeElement, so this path never adds a null to the
        // elements collection.
        if (element != null) {
            elements.add(element);
        }
    }

    public final void removeElement(Reversible element) {
        if (element != null) {
            elements.remove(element);
        }
    }

    public final Reversible get2(int index) {
        return elements.get2(index);
    }

    public final DiagramListener get(int index) {
        return childList.get(index);
    }

    public final int size() {
        return elements.size2();
    }

    public final int size2() {
        return childList.size();
    }

    public final int indexOfElement(Reversible element) {
        return elements.indexOf(element);
    }

    public final int indexOf(DiagramListener item) {
        return childList.indexOf(item);
    }

    public final Reversible getElementByName(String name) {
        return elements.getByName(name);
    }

    public final boolean isCollectionEmpty() {
        return elements.isEmpty2();
    }

    public final Reversible[] toArrayElements() {
        return elements.toArray2();
    }

    public final boolean add(DiagramListener item) {
        return childList.add(item);
    }

    public final DiagramListener[] toArray() {
        return childList.toArray();
    }

    public final void clearElements() {
        elements.clear();
    }

    // .. listeners
    public final void addPropertyChangeListener(PropertyChangeListener listener) {
        // The local listeners Vector mirrors what was given to the container, which lets the
        // duplicate check refuse a listener already added; null is refused too, so each listener
        // is registered at most once.
        if (listener != null && !containsListener(listener)) {
            properties.addPropertyChangeListener(listener);
            listeners.add(listener);
        }
    }

    public final void removePropertyChangeListener(PropertyChangeListener listener) {
        // Removal is passed to both the container and the Vector without first checking that the
        // listener was registered.
        properties.removePropertyChangeListener(listener);
        listeners.remove(listener);
    }

    public final boolean containsListener(PropertyChangeListener listener) {
        return listeners.contains(listener);
    }

    public boolean isDeletable() {
        // Starts as deletable and stops scanning at the first blocking property: an ElementChoice
        // with a selected element, a ValueBinding with a target, or a collection property whose
        // meta model exists but is not loaded. With a null item array or no blocker the result
        // stays true; for example items [ValueBinding without target, ElementChoice with a
        // selection] give false at the second item.
        boolean result = true;
        BaseNode2[] items = getItems();

        if (items != null) {
            for (int i = 0, n = items.length; result && i < n; i++) {
                BaseNode2 node = items[i];

                if (node instanceof ElementChoice) {
                    ElementChoice elementChoice = (ElementChoice) node;
                    if (elementChoice.getSelectedElement() != null) {
                        result = false;
                    }
                } else if (node instanceof ValueBinding) {
                    ValueBinding valueBinding = (ValueBinding) node;
                    if (valueBinding.hasTarget()) {
                        result = false;
                    }
                } else if (node instanceof MetaModelCollectionProperty) {
                    MetaModelCollection metaModel = ((MetaModelCollectionProperty) node).getMetaModel();
                    if (metaModel != null && !metaModel.isLoaded()) {
                        result = false;
                    }
                }
            }
        }

        return result;
    }

    /**
     * Holds the listeners added through addPropertyChangeListener so containsListener can answer
     * without asking the container.
     */
    private Vector listeners;
    private final boolean fixed;

    // .. children subdiagrams
    public final AbstractDiagram getSubdiagramContainer(int index) {
        // Subdiagram accessors return null, null, null, -1 and 0 respectively when subdiagrams are
        // not supported.
        AbstractDiagram result = null;

        if (subdiagrams != null) {
            result = subdiagrams.getItem(index);
        }

        return result;
    }

    public final Iterator getSubdiagramIterator() {
        Iterator result = null;

        if (subdiagrams != null) {
            result = subdiagrams.iterator();
        }

        return result;
    }

    public final AbstractDiagram[] getSubdiagrams() {
        AbstractDiagram[] result = null;

        if (subdiagrams != null) {
            result = subdiagrams.getItems();
        }

        return result;
    }

    public final int indexOfSubdiagram(AbstractDiagram anUMLDiagram) {
        int result = -1;

        if (subdiagrams != null) {
            result = subdiagrams.indexOfItem(anUMLDiagram);
        }

        return result;
    }

    public final int getSubdiagramCount() {
        int result = 0;

        if (subdiagrams != null) {
            result = subdiagrams.size();
        }

        return result;
    }

    // label
    public final String getLabel() {
        return label;
    }

    public final void setLabel(String text) {
        this.label = text;
    }

    /**
     * Resets the label to the first element's label when no element carries the current one.
     */
    public final void validateLabel() {
        if (elements.getByName(getLabel()) == null) {
            // When the elements collection is empty the label stays null after this; otherwise it
            // takes the label of the element at index 0, e.g. label "A" with elements named "B"
            // and "C" becomes the label of "B".
            setLabel(null);

            if (size() > 0) {
                setLabel(get2(0).getLabel());
            }
        }
    }

    // parent
    public final ContainerElement2 getParent() {
        return parent;
    }

    public final void setParent(ContainerElement2 parent) {
        ContainerElement2 oldValue = this.parent;
        // The parent is stored and reset() re-reads the repository size before the event fires, so
        // "parentChanged" listeners already see the new parent and revision.
        this.parent = parent;
        reset();
        firePropertyChange("parentChanged", oldValue, this.parent);
    }

    // getters

    /**
     * Returns the object itself. This method does not return and object from the model.
     */
    public final ModelElement5 getDefaultObject() {
        return this;
    }

    public final ModeSettings getModeSettings() {
        return modeSettings;
    }

    public final ModelElement5 findObject(String name) {
        return properties.findObject(name);
    }

    public final ModelElement5 getNamedElement(String name) {
        return properties.getNamedElement(name);
    }

    public final BaseNode2 getItemAt(int index) {
        return properties.getItemAt(index);
    }

    public final BaseNode2 getAttribute(String name) {
        return properties.findItem(name);
    }

    public final BaseNode2[] getItems() {
        return properties.getItems();
    }

    public final int getPropertyCount() {
        return properties.getPropertyCount();
    }

    public final String getDisplayName() {
        return displayName;
    }

    public final void setDisplayName(String name) {
        // notifyListeners pushes this element into the context only after the new name is stored.
        displayName = name;
        notifyListeners();
    }

    public final String getNameText() {
        // Relies on the container holding a "name" attribute.
        return getAttribute("name").getText();
    }

    public final String getModelName() {
        return modelName;
    }

    public final String[] getModelTypes() {
        return modelTypes;
    }

    /**
     * Renames the element when the new name is allowed by its kind.
     */
    public final boolean rename(String name) {
        // With no repository any name is accepted; otherwise kind decides: MODE_ZERO accepts,
        // MODE_ONE accepts when the repository reports no duplicate under this model name,
        // MODE_TWO accepts when there is no parent or the parent's same-model child with that name
        // is missing or is this element. Any other kind rejects, and nothing changes.
        boolean result = false;
        boolean changed = false;

        if (repository == null) {
            changed = true;
        } else {
            int kind = getKind();

            if (kind == MODE_ZERO) {
                changed = true;
            } else if (kind == MODE_ONE) {
                changed = !repository.hasDuplicate(this, getModelName(), name);
            } else if (kind == MODE_TWO) {
                ModelElement5 parent = getParent();

                if (parent == null) {
                    changed = true;
                } else {
                    // Example: kind MODE_TWO, the parent already has a child of the same model
                    // name called "Order" that is another element, so rename("Order") leaves
                    // changed false and returns false.
                    ModelElement5 sibling = parent.getChildByName(getModelName(), name);
                    if (sibling == null || equals(sibling)) {
                        changed = true;
                    }
                }
            }
        }

        if (changed) {
            BaseNode2 node = getAttribute("name");
            // The "name" attribute must be a NamedElementNode, since the cast is unchecked before
            // setName.
            NamedElementNode namedNode = (NamedElementNode) node;
            namedNode.setName(name);
            result = true;
        }

        if (result) {
            // After a successful rename the context is updated first, then every DiagramListener
            // in childList receives onDiagramRemoved with this element.
            notifyListeners();
            DiagramListener[] items = toArray();
            int count = (items == null ? 0 : items.length);

            for (int i = 0; i < count; i++) {
                items[i].onDiagramRemoved(this);
            }
        }

        return result;
    }

    public ModelElement5 resolveModel() {
        ModelElement5 element = null;

        // Looks up by name in this element's own repository when one is set, otherwise by type in
        // the ModelRepository3 singleton; either way the result goes straight to
        // copyAttributesFrom, so a match must exist.
        if (getRepository() != null) {
            element = getRepository().getElementByName(getModelName());
        } else {
            element = ModelRepository3.getInstance().getElementByType(getModelName());
        }

        copyAttributesFrom(element);

        return element;
    }

    public final boolean isEditable() {
        return editable;
    }

    public final void setEditable(boolean editable) {
        boolean oldValue = this.editable;
        this.editable = editable;
        // The change is reported through setFlags as "modelEditable" with the old and new values.
        setFlags("modelEditable", oldValue, this.editable);
    }

    /**
     * Copies all attributes in this object from the given object.
     */
    public final void copyAttributesFrom(ModelElement5 e1) {
        // Attributes are paired by index, so the source must have at least as many attributes as
        // this element, in the same order; with 3 own attributes only source items 0 to 2 are
        // copied and any extra source items are ignored.
        BaseNode2[] items1 = getItems();
        BaseNode2[] items2 = e1.getAttributes();
        for (int i = 0, n = items1.length; i < n; i++)
            items1[i].copyFrom(items2[i]);
    }

    public final int getEnumValue(String name) {
        return properties.getIntProperty(name);
    }

    public final boolean hasProperty(String propertyName) {
        return properties.hasItem(propertyName);
    }

    public final Object getProperty(String propertyName) {
        return properties.getProperty(propertyName);
    }

    public final String[] getPropertyNames() {
        return properties.getPropertyNames();
    }

    public final void setBooleanProperty(String name, boolean value) {
        properties.setBooleanProperty(name, value);
    }

    public final void setDocumentation(String text) {
        documentation = text;
    }

    public final String getDocumentation() {
        return documentation;
    }

    public final void addSubdiagram(AbstractDiagram anUMLDiagram) {
        // A diagram that already has a parent model is removed from that parent first, so it sits
        // in one parent's collection at a time; the back-reference is then set here before
        // "subdiagramAdded" fires.
        if (subdiagrams != null && anUMLDiagram != null) {
            if (anUMLDiagram.getParentModel() != null) {
                anUMLDiagram.getParentModel().removeSubdiagram(anUMLDiagram);
            }

            subdiagrams.addItem(anUMLDiagram);
            anUMLDiagram.setParentModel(this);
            firePropertyChange("subdiagramAdded", null, anUMLDiagram);
        }
    }

    public final void removeSubdiagram(AbstractDiagram anUMLDiagram) {
        // Clears the diagram's parent model and fires "subdiagramRemoved" with the diagram as old
        // value; does nothing when subdiagrams are unsupported or the argument is null.
        if (subdiagrams != null && anUMLDiagram != null) {
            subdiagrams.removeItem(anUMLDiagram);
            anUMLDiagram.setParentModel(null);
            firePropertyChange("subdiagramRemoved", anUMLDiagram, null);
        }
    }

    public final void setDepth(int newDepth1) {
        childList.setDepth(newDepth1);
    }

    public final boolean isFixed() {
        return fixed;
    }

    public final boolean isComposite() {
        return composite;
    }

    public final void notifyListeners() {
        // Does nothing until setContext has stored a context.
        if (context != null) {
            context.setValue(this);
        }
    }

    public final void reset() {
        // Without a repository the revision keeps its previous value, which at first is the
        // constructor's starting value.
        if (repository != null) {
            revision = repository.getSize();
        }
    }

    public final int getKind() {
        return kind;
    }

    public final int getRevision() {
        return revision;
    }

    public final int getIndex() {
        return index;
    }

    public final DataTypeRepository getRepository() {
        return repository;
    }

    public final String[] getChildTypes() {
        return childTypes;
    }

    public final DelegatingModelList getGeometry() {
        return geometry;
    }

    public final void setGeometry(DelegatingModelList value) {
        geometry = value;
    }

    public final NameModel getMetaType() {
        return metaType;
    }

    // .. context
    public final void setContext(StampedValue value) {
        // The context is stored on this element and also handed to every property node, from the
        // last to the first.
        context = value;
        BaseNode2[] nodes = properties.getItems();

        for (int i = nodes.length - 1; i >= 0; i--) {
            nodes[i].setDiagramContext(value);
        }
    }

    public void attachHolder(ComponentHolder deepCopyHolder) {
        // The order of the steps matters: the holder takes this element, required elements it
        // cannot accept are detached into it, filtered nodes are applied, subdiagrams are styled,
        // then the element leaves its parent, hands over its elements, notifies its
        // DiagramListeners and finally leaves its repository.
        ComponentHolder holder = deepCopyHolder;

        if (holder == null) {
            // A null argument makes the ObjectFactory singleton create the holder.
            holder = ObjectFactory.getInstance().create(null);
        }

        // initialize
        holder.setItem(this);

        // nested visitor
        for (BaseNode2 node : getItems()) {
            if (node instanceof RequiredFlagRenderer) {
                RequiredFlagRenderer flagRenderer = (RequiredFlagRenderer) node;
                ModelElement5 element = flagRenderer.getRequiredElement();

                if (element != null && !holder.canAccept(element)) {
                    // detachTo on another AbstractDiagramElement runs attachHolder on it, so
                    // required elements are moved into the same holder one level further down.
                    element.detachTo(holder);
                }
            } else if (node instanceof FilteredChildrenNode) {
                FilteredChildrenNode filteredNode = (FilteredChildrenNode) node;
                filteredNode.applyFilter(holder);
            }
        }

        // .. pass the holder on to the subdiagrams
        if (supportsSubdiagrams()) {
            // This local array hides the subdiagrams field; the loop styles the subdiagrams from
            // last to first, passing the holder only when it is an ItemProcessor and null
            // otherwise.
            AbstractDiagram[] subdiagrams = getSubdiagrams();

            if (subdiagrams != null) {
                for (int i = subdiagrams.length - 1; i >= 0; i--) {
                    if (holder instanceof ItemProcessor) {
                        ItemProcessor itemProcessor = (ItemProcessor) holder;
                        subdiagrams[i].applyStyle(itemProcessor);
                    } else {
                        subdiagrams[i].applyStyle(null);
                    }
                }
            }
        }

        if (getParent() != null) {
            // The parent's removeChild is called while this element still holds its elements; they
            // are handed over on the next step.
            getParent().removeChild(this);
        }

        // hand the elements to the holder
        acceptAll(holder);

        // notify the diagram listeners
        DiagramListener[] items = toArray();
        int count = (items == null ? 0 : items.length);

        for (int i = 0; i < count; i++) {
            items[i].onDiagramAdded(this);
        }

        if (repository != null) {
            // Removal from the repository comes last, after listeners have been told of the
            // addition.
            repository.removeElement(this);
        }
    }

    private void acceptAll(ComponentHolder holder) {
        // Each element accepts the holder from the last to the first, and the collection is
        // cleared afterwards so this element no longer holds them.
        Reversible[] items = toArrayElements();

        for (int i = items.length - 1; i >= 0; i--) {
            items[i].accept(holder);
        }

        clearElements();
    }

    /*
       * ...................................................................................
       * Constants.
       * ...................................................................................
       */

    public static final int MODE_ZERO = 0;
    /**
     * rename compares getKind() against these three values; any other kind makes it reject every
     * new name.
     */
    public static final int MODE_ONE = 1;
    public static final int MODE_TWO = 2;
    protected final boolean composite;
    protected final int kind;
    protected final String modelName;
    /**
     * Holds the DiagramListeners, which rename and attachHolder notify; the Reversible elements
     * live separately in the elements field.
     */
    private final ItemList41 childList;
    /**
     * Starts at the value set in the constructor and changes only when reset() runs with a
     * repository present.
     */
    private int revision;
    protected final int index;
    /**
     * The properties of this model element.
     */
    protected final PropertyContainer properties;
    /**
     * The display name for this node.
     */
    protected String displayName;
    protected final String[] extraNames;
    protected String documentation;
    protected final NameModel metaType;
    /**
     * The array of model type names.
     */
    private final String[] modelTypes;
    private final String[] childTypes;
    /**
     * The parent of this node.
     */
    protected ContainerElement2 parent;
    protected DataTypeRepository repository;
    private DelegatingModelList geometry;
    private ModeSettings modeSettings;
    /**
     * Null whenever hasSubdiagrams is false; every subdiagram method checks for that.
     */
    private ItemCollection22 subdiagrams;
    private final boolean hasSubdiagrams;
    private ElementCollection2 elements;
    /**
     * Set by setContext or setEditPolicy and used by notifyListeners.
     */
    private StampedValue context;
    private String label;
    private boolean editable;

    public AbstractDiagramElement(String elementModelType, boolean isComposite, int type, String[] extraChildNames, NameModel type$,
                                  int capacity1, int index1, boolean hasSubdiagrams1, String[] childTypes1, String[] modelTypes1,
                                  boolean fixedSize) {
        super();
        // The display name starts as a generated id rather than a model name, and editable starts
        // true.
        displayName = IdGenerator2.nextBase64Id();
        modeSettings = new ModeSettings();
        elements = new ItemCollection29();
        editable = true;
        dirty = false;
        listeners = new Vector();
        // Fixed starting revision kept until reset() reads a repository size.
        revision = -2147483548;
        metaType = type$;
        fixed = fixedSize;
        modelTypes = modelTypes1;
        modelName = elementModelType;
        kind = type;
        composite = isComposite;
        extraNames = extraChildNames;
        index = index1;
        // The container gets this element as owner and is sized by capacity1.
        properties = new PropertyContainer(this, capacity1);
        childTypes = childTypes1;
        hasSubdiagrams = hasSubdiagrams1;
        // The subdiagram collection is created only here, so support for subdiagrams cannot be
        // switched on later.
        if (hasSubdiagrams) {
            subdiagrams = new ItemCollection22();
        } else {
            subdiagrams = null;
        }
        childList = new ItemList();
    }

    public final void setMode(int mode) {
        properties.setMode(mode);
    }

    public final void removeItemAt(int index) {
        properties.removeItemAt(index);
    }

    /*
     * The members of ObjectModel, ModelElement5, ElementCollection2 and ItemList41 under the names
     * those interfaces give them; each hands on to the member above that does the work.
     */
    public BaseNode2[] getAttributes() { return getItems(); }

    public BaseNode2 getAttributeAt(int index) { return getItemAt(index); }

    public int getCount() { return getPropertyCount(); }

    public boolean hasAttribute(BaseNode2 item) { return hasPropertyItem(item); }

    public int indexOfAttribute(BaseNode2 item) { return indexOfPropertyItem(item); }

    public void removeAttribute(BaseNode2 item) { properties.removeAttribute(item); }

    public int getIntProperty(String name) { return getEnumValue(name); }

    public ModelElement5 getObject(String name) { return getNamedElement(name); }

    public void setObject(String name, ModelElement5 element) { setModelElement(name, element); }

    public void setObjectValue(String name, ModelElement5 element) { setValueObject(name, element); }

    public void setCollectionProperty(String name, MetaModelCollection collection) { setCollectionValue(name, collection); }

    public void setDescription(String name, String text) { setTextField(name, text); }

    public void setStringProperty(String name, String text) { setText(name, text); }

    /**
     * Sets a string property in the container; it does not touch the displayName field.
     */
    public void setDisplayName(String name, String value) { setStringValue(name, value); }

    /**
     * Passes min and max as the old and new values of an int change event.
     */
    public void setRange(String name, int min, int max) { fireIntChange(name, min, max); }

    public void add(Reversible element) { addElement(element); }

    public void remove(Reversible element) { removeElement(element); }

    public int indexOf(Reversible element) { return indexOfElement(element); }

    public Reversible getByName(String name) { return getElementByName(name); }

    public boolean isEmpty2() { return isCollectionEmpty(); }

    public Reversible[] toArray2() { return toArrayElements(); }

    public void clear() { clearElements(); }

    /**
     * Removes by index from the Reversible elements, with no null check on the way.
     */
    public void removeAt(int index) { elements.removeAt(index); }

    public void remove(DiagramListener listener) { childList.remove(listener); }

    public AbstractDiagram getSubdiagram(int index) { return getSubdiagramContainer(index); }

    public Iterator childElementIterator() { return getSubdiagramIterator(); }

    public void setEditPolicy(StampedValue value) { setContext(value); }

    public DelegatingModelList getChildList() { return getGeometry(); }

    public void setChildList(DelegatingModelList list) { setGeometry(list); }

    /**
     * Runs the whole attachHolder sequence, including removal from the parent and repository.
     */
    public void detachTo(ComponentHolder holder) { attachHolder(holder); }

    public void detachChild(ModelElement5 element) { copyAttributesFrom(element); }

    /**
     * Renames the element when the name passes the check, so a true result means the name has
     * already been changed.
     */
    public boolean isNameAllowed(String name) { return rename(name); }

    public void refreshChildren() { validateLabel(); }

    public boolean isContainer() { return isComposite(); }

    /**
     * Returns the number of subdiagrams, which is 0 when they are unsupported.
     */
    public int getLevel() { return getSubdiagramCount(); }

    protected void fireModelChange(String name, Object oldValue, Object newValue) { firePropertyChange(name, oldValue, newValue); }

    protected void fireChange(String name, Object oldValue, Object newValue) { firePropertyChange(name, oldValue, newValue); }

    protected void markModified() { setDirty(true); }

}
