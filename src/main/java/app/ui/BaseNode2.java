/*
 * Keeps a property's name, its optional flag, the owning element and a shared context, and sends
 * every change to them. Many methods are aliases: the getters come down to the name, the value or
 * the owner, the fire methods to owner.firePropertyChange, the notify and refresh family to
 * notifyChanged, and the dirty family to markModified. Binding runs as a chain from setOwner down
 * to setDiagram.
 */
package app.ui;

/**
 * One property of a model element: its property name, whether it is optional, the element that
 * owns it and the context the element shares with its properties. Subclasses hold the value.
 * Subclasses reach the same few steps under several names; each name below says which step it is.
 */
public abstract class BaseNode2 {

	private final String propertyName;
	private final boolean optional;
	private ObjectModel owner;
	private StampedValue context;

	/** The flag is the property's XML "optional" attribute, as every property reader passes it. */
	public BaseNode2(String name, boolean optional) {
		this.propertyName = name;
		this.optional = optional;
	}

	public abstract Object getValue();

	public String getPropertyName() {
		return propertyName;
	}

	/**
	 * The property name; subclasses that hold a name as their value answer that instead.
	 */
	public String getName() {
		return propertyName;
	}

	/**
	 * isRequired is the inverse of the optional flag; allowsEmpty and isEmptyAllowed return the
	 * flag itself.
	 */
	public boolean isRequired() {
		return !optional;
	}

	public boolean allowsEmpty() {
		return optional;
	}

	public boolean isEmptyAllowed() {
		return optional;
	}

	/**
	 * The name shown for this property in messages.
	 */
	public String getDisplayName() {
		return propertyName;
	}

	/**
	 * The value as text, or null without a value.
	 */
	public String getText() {
		Object value = getValue();
		return value == null ? null : value.toString();
	}

	public String getLabel() {
		return getText();
	}

	public Object getElement() {
		return getValue();
	}

	public ObjectModel getOwner() {
		return owner;
	}

	public ObjectModel getModelElement() {
		return owner;
	}

	/**
	 * Binds this property to its element. Subclasses that keep the element under their own type
	 * override one of the binding steps below and call the super step, which ends in setDiagram.
	 */
	public void setOwner(ObjectModel model) {
		// If an override in the chain skips its super call, owner stays null, and
		// firePropertyChange, notifyChanged and markModified then all do nothing.
		attachTo(model);
	}

	protected void attachTo(ObjectModel model) {
		bindLink(model);
	}

	protected void bindLink(ObjectModel model) {
		bindModel(model);
	}

	protected void bindModel(ObjectModel model) {
		setDiagram(model);
	}

	protected void setDiagram(ObjectModel model) {
		owner = model;
	}

	public void setDiagramContext(StampedValue value) {
		context = value;
	}

	/**
	 * Copies the value of src into this property.
	 */
	public void copyFrom(BaseNode2 src) {
		// Hands the work to src, so the copy runs in the source's copyTo. The base copyTo does
		// nothing, so a class without its own copyTo copies no value.
		src.copyTo(this);
	}

	/**
	 * Copies this property's value into target, a property of the same class.
	 */
	public void copyTo(BaseNode2 target) {
	}

	/**
	 * Fires a change of this property on the owning element.
	 */
	protected void firePropertyChange(String name, Object oldValue, Object newValue) {
		// Changes made before setOwner has run are dropped without notice.
		if (owner != null) {
			owner.firePropertyChange(name, oldValue, newValue);
		}
	}

	protected void fireChange(String name, Object oldValue, Object newValue) {
		firePropertyChange(name, oldValue, newValue);
	}

	protected void fireChanged(String name, Object oldValue, Object newValue) {
		firePropertyChange(name, oldValue, newValue);
	}

	protected void fireNameChange(ObjectModel model, String oldName, String newName) {
		if (model != null) {
			// Uses the model passed in, not owner, with this property's name as the event name.
			model.firePropertyChange(getPropertyName(), oldName, newName);
		}
	}

	/**
	 * Hands the owning element to the shared context, so the views showing it update.
	 */
	protected void notifyChanged() {
		if (context != null) {
			// Setting the owner itself as the context value tells the views that the element
			// changed; without a context nothing happens.
			context.setValue(owner);
		}
	}

	protected void refresh() {
		notifyChanged();
	}

	protected void notifyListeners() {
		notifyChanged();
	}

	protected void updateDisplay() {
		notifyChanged();
	}

	protected void fireStateChanged() {
		notifyChanged();
	}

	protected void fireChanged() {
		notifyChanged();
	}

	protected void fireUpdate() {
		notifyChanged();
	}

	/**
	 * Marks the owning element as changed.
	 */
	protected void markModified() {
		// A null owner, or one that is not a ModelElement5, is left as it is.
		if (owner instanceof ModelElement5) {
			((ModelElement5) owner).setDirty(true);
		}
	}

	protected void markDirty() {
		markModified();
	}

	protected void notifyModelChanged() {
		markModified();
	}

	protected void invalidate() {
		markModified();
	}
}
