package app.ui;

import java.util.Iterator;

/**
 * Interface for model elements: children, subdiagrams, naming, and dirty and editable flags. It
 * also defines shared key strings.
 */
public interface ModelElement5 extends ObjectModel, ElementCollection2, ItemList41
{
	/**
	 * Each _ALT constant equals its partner, so the two are interchangeable in comparisons.
	 */
	public static final int VALUE_ZERO_ALT = 0;
	public static final int VALUE_ZERO = 0;
	public static final int VALUE_ONE_ALT = 1;
	public static final int VALUE_ONE = 1;
	public static final int VALUE_TWO_ALT = 2;
	public static final int VALUE_TWO = 2;
	/**
	 * Plain string keys. Code that compares against them must use the exact spelling given here.
	 */
	public static final String NAME = "name";
	public static final String MODEL_TYPE = "modelType";
	public static final String SUBDIAGRAM_REMOVED = "subdiagramRemoved";
	public static final String SUBDIAGRAM_ADDED = "subdiagramAdded";
	public static final String CHILD_ADDED = "childAdded";
	public static final String REORDER_CHILD = "reorderChild";
	public static final String CHILD_REMOVED = "childRemoved";
	public static final String PARENT_CHANGED = "parentChanged";
	public static final String MODEL_EDITABLE = "modelEditable";

	boolean isDirty();

	void setEditable(boolean value);

	void setDisplayName(String name2);

	boolean isComposite();

	Iterator childIterator(String expectedModelType2);

	void notifyListeners();

	AbstractDiagram getSubdiagram(int index);

	boolean hasChildren();

	boolean isNameAllowed(String newValue);

	boolean rename(String name);

	void setDocumentation(String newDoc);

	boolean isFixed();

	/**
	 * Two addChild overloads exist. This one takes an explicit index, and both return a boolean.
	 */
	boolean addChild(ModelElement5 modelElement, int index);

	void removeSubdiagram(AbstractDiagram diagram);

	AbstractDiagram[] getSubdiagrams();

	boolean addChild(ModelElement5 model);

	String getDocumentation();

	String getDisplayName();

	void setChildList(DelegatingModelList source);

	void detachTo(ComponentHolder refChild);

	ModelElement5 getChildByName(String name2);

	void detachChild(ModelElement5 refChild);

	String getLabel();

	String[] getChildTypes();

	int indexOfChild(ModelElement5 child);

	int childrenCount();

	ModelElement5 getChildAt(int index);

	boolean childNameExists(String name2, String expectedModelType2);

	ModeSettings getModeSettings();

	void setParent(ContainerElement2 cont);

	int getRevision();

	boolean allowContains(String modelType2);

	ContainerElement2 getParent();

	ModelElement5 createChild(String expectedModelType2);

	void addSubdiagram(AbstractDiagram diagram);

	Iterator childIterator();

	/**
	 * Distinct from getChildAt(int): this overload also takes a string argument.
	 */
	ModelElement5 getChildAt(String string, int i);

	void removeChildAt(int index);

	boolean supportsSubdiagrams();

	int getLevel();

	ModelElement5 resolveModel();

	/**
	 * Copies the attribute values of the given element, of the same model type, into this one.
	 */
	void copyAttributesFrom(ModelElement5 element);

	DataTypeRepository getRepository();

	void setEditPolicy(StampedValue value);

	void reorderChildren(MetaModelCollection children);

	int getIndex();

	ModelElement5[] toChildrenArray();

	boolean isContainer();

	String[] getAllowContainModelTypes();

	void setLabel(String name2);

	void removeChild(ModelElement5 refChild);

	int indexOfSubdiagram(AbstractDiagram subdiagram);

	String[] getModelTypes();

	int getKind();

	NameModel getMetaType();

	boolean isEditable();

	String getNameText();

	ModelElement5 getChildByName(String string, String string2);

	void r_setModelRepository(DataTypeRepository repository);

	DelegatingModelList getChildList();

	void refreshChildren();

	String getModelName();

	Iterator childElementIterator();

	void setDirty(boolean value);

	void reset();

	int childrenCount(String theModelType);

	/**
	 * The same values under the names the callers use: the name is the "name" attribute, the id is
	 * the display name (a generated id), the type is the model name, the parent is the owner.
	 */
	default String getName() { return getNameText(); }

	default void setName(String name) { setDescription(NAME, name); }

	default String getElementName() { return getNameText(); }

	default String getSimpleName() { return getNameText(); }

	default String getId() { return getDisplayName(); }

	/** Whether the element is being read in, when its property changes are not undoable edits; no reader marks elements so. */
	default boolean isLoading() { return false; }

	default void setId(String id) { setDisplayName(id); }

	default String getModelType() { return getModelName(); }

	default String getTypeName() { return getModelName(); }

	default String getElementType() { return getModelName(); }

	default String getType() { return getModelName(); }

	default ModelElement5 getParentElement() { return getParent(); }

	default ContainerElement2 getOwner() { return getParent(); }

	default String getIdentifier() { return getDisplayName(); }

	default String getKindName() { return getModelName(); }

	default String getTypeId() { return getModelName(); }

	default String getSortKey() { return getModelName(); }

	default String getStringProperty(String name) { return getStringOf(name); }

	default BaseNode2 getBinding(String name) { return getAttribute(name); }

	/**
	 * A new element of the same model type, not added to the repository, with this element's
	 * attributes copied in (as OperationPopupMenu2 copies an actionType).
	 */
	default ModelElement5 copy() {
		ModelElement5 copy = getRepository().createAndAdd(getModelName(), false);
		copy.copyAttributesFrom(this);
		return copy;
	}

	/**
	 * Sets a text property through the setter its property kind takes.
	 */
	default void setProperty(String name, String value) {
		BaseNode2 item = getAttribute(name);
		if (item instanceof NamedItem9) {
			setDisplayName(name, value);
		} else if (item instanceof ValueBinding) {
			setStringProperty(name, value);
		} else {
			setDescription(name, value);
		}
	}

	/**
	 * Sets an element property through the setter its property kind takes.
	 */
	default void setProperty(String name, ModelElement5 value) {
		BaseNode2 item = getAttribute(name);
		if (item instanceof RequiredFlagRenderer) {
			setObjectValue(name, value);
		} else if (item instanceof ValueBinding) {
			setObjectProperty(name, value);
		} else {
			setObject(name, value);
		}
	}
}
