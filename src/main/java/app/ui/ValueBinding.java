/*
 * Named node that holds either a literal string or a reference to a ModelElement5; when both are
 * read, the literal wins. Setting one clears the other and moves the change forwarder off the old
 * target. It then fires both a property change under getPropertyName() and fireChanged. getValue,
 * getLiteralValue and copyTo share the literal-first rule, and onDiagramAdded turns an added
 * element into a literal holding its name.
 */
package app.ui;

import java.beans.PropertyChangeListener;

public class ValueBinding extends BaseNode2 implements DiagramListener {
	private final String[] options;
	private String literal;
	public static final String PROPERTY_REFERENCE_CHANGE = "propertyReferenceElementPropertyChange";
	private ModelElement5 target;
	/**
	 * Forwarder attached to the current target so that target's property changes reach this
	 * binding; it is detached whenever the target is replaced or cleared.
	 */
	private PropertyChangeListener changeListener = new PropertyChangeForwarder6(
			this);

	public String[] getOptions() {
		return options;
	}

	public void setLiteral(String newVal) {
		String oldVal = literal;
		literal = newVal;
		// The forwarder is removed and the target dropped before the event fires, so listeners see
		// a binding that holds only the literal.
		if (target != null) {
			target.removePropertyChangeListener(changeListener);
		}
		target = null;
		firePropertyChange(getPropertyName(), oldVal, literal);
		// A non-null literal is also recorded in the parent's repository listener table under the
		// parent's identifier. This step is skipped when there is no parent element or the parent
		// has no repository.
		if (newVal != null) {
			ModelElement5 parent = (ModelElement5) getModelElement();
			if (parent != null) {
				DataTypeRepository tr = parent.getRepository();
				if (tr != null) {
					tr.getListeners().addEntry(parent.getIdentifier(), newVal);
				}
			}
		}
		fireChanged();
	}

	public Object resolve() {
		return getValue();
	}

	/**
	 * Unlike setLiteral, fireChanged runs before the property change event here, and the event's
	 * old value is the previous target, not the previous literal.
	 */
	public void setTarget(ModelElement5 newTarget) {
		if (this.target != null) {
			this.target.removePropertyChangeListener(changeListener);
		}
		ItemList41 oldVal = target;
		target = newTarget;
		literal = null;
		if (oldVal != null) {
			oldVal.remove(this);
		}
		if (target != null) {
			target.remove(this);
			target.addPropertyChangeListener(changeListener);
		}
		fireChanged();
		firePropertyChange(getPropertyName(), oldVal, target);
	}

	public String getLiteralText() {
		return literal;
	}

	public Object getValue() {
		Object result = null;
		if (hasLiteral()) {
			result = getLiteralText();
		} else {
			if (hasTarget()) {
				result = getTarget();
			}
		}
		return result;
	}

	public ValueBinding(String newName, boolean isNamed, String[] options) {
		super(newName, isNamed);
		this.options = options;
	}

	public boolean hasTarget() {
		return target != null;
	}

	public boolean hasLiteral() {
		return literal != null;
	}

	public ModelElement5 getTarget() {
		return target;
	}

	/**
	 * Example: with no literal and a target named Order, this returns Order; with literal abc it
	 * returns abc whatever the target.
	 */
	public String getLiteralValue() {
		String result = null;
		if (hasLiteral()) {
			result = getLiteralText();
		} else {
			if (hasTarget()) {
				result = getTarget().getName();
			}
		}
		return result;
	}

	/**
	 * newNode must be a ValueBinding or the cast throws ClassCastException. When this binding has
	 * neither a literal nor a target, the clone is left unchanged.
	 */
	public void copyTo(BaseNode2 newNode) {
		ValueBinding clone = (ValueBinding) newNode;
		if (hasLiteral()) {
			clone.setLiteral(getLiteralText());
		} else {
			if (hasTarget()) {
				clone.setTarget(getTarget());
			}
		}
	}

	/**
	 * Detaches this binding from the added element and stores the element's name as the literal;
	 * setLiteral also drops any current target.
	 */
	public void onDiagramAdded(ModelElement5 element) {
		element.remove(this);
		setLiteral(element.getName());
	}

	public void onDiagramRemoved(ModelElement5 element) {
	}
}
