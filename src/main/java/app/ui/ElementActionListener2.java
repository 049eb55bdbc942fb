package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Element action listener
 * 
 *
 */
abstract class ElementActionListener2 implements ActionListener {
	/**
	 * Model element
	 */
	protected ModelElement5 element;

	/**
	 * Constructor
	 * 
	 * @param element model element
	 */
	public ElementActionListener2(ModelElement5 element) {
		// The element is fixed at construction, and subclasses act on it in actionPerformed.
		this.element = element;
	}

	/**
	 * Invoke the action
	 */
	abstract public void actionPerformed(ActionEvent event);
}
