package app.ui;

import java.awt.Component;
import java.util.Vector;

public class ElementStyleHolder implements KindHandler,
		ComponentHolder, ElementSelectionListener2, ItemProcessor {
	/**
	 * The kind, '1' by default
	 */
	private char mode = '1';

	/**
	 * The holder component
	 */
	private Component component;

	/**
	 * Collection of additional elements
	 */
	private Vector items = new Vector();

	public boolean canRemove(Object value) {
		return items.contains(value);
	}

	/**
	 * Updates the UI state on the basis of the locking status of
	 * the element.
	 * 
	 */
	public void onSelect(ModelElement5 element) {
		// Lock status is applied to the bound component, so setComponent must come first or null
		// is passed.
		LockStatusUpdater.updateLockStatus(element,
				getComponent(), this);
	}

	/**
	 * Sets the kind
	 * 
	 * @param c kind of behavior
	 */
	public void setKind(char c) {
		// Any char is accepted without a check; the default is '1'.
		mode = c;
	}

	/**
	 * Gets the kind
	 * 
	 * @return kind of behavior
	 */
	public char getKind() {
		return mode;
	}

	public boolean canAccept(Object value) {
		return items.contains(value);
	}

	/**
	 * Gets the bound component.
	 * 
	 */
	public Component getComponent() {
		return component;
	}

	/**
	 * apply, onRemove, process and setItem all append without checking for duplicates. After any
	 * of them, every membership check below returns true for that value.
	 */
	public void apply(Object value) {
		items.add(value);
	}

	public boolean accepts(Object value) {
		return items.contains(value);
	}

	public void onRemove(Object value) {
		items.add(value);
	}

	public boolean accepts2(Object value) {
		return items.contains(value);
	}

	public void process(Object value) {
		items.add(value);
	}

	public void setItem(Object value) {
		items.add(value);
	}

	/**
	 * Set the component to be updated
	 * 
	 * @param c
	 *            component that is bound to this holder
	 */
	public void setComponent(Component c) {
		component = c;
	}

	/**
	 * Event indicating that an element has been added
	 * @param element added element
	 */
	public void onAdd(ModelElement5 element) {
	}
}
