/*
 * Plain holder for one field validation error. It keeps a message and three components: the page,
 * the field and the focus target. Each component can be set through several synonymous setters
 * that all write the same field.
 */
package app.ui;

import java.awt.Component;

import javax.swing.text.JTextComponent;

/**
 * One validation error found while checking the fields of a page: its message, the page (tab)
 * it was found on, the field holding the bad value and the component to focus. The page collects
 * them in an ItemList32 and shows them together. The callers name the same three components
 * several ways; each setter says which one it sets.
 */
public class ErrorDialog {

	private String message;
	private Component tabComponent;
	private Component fieldComponent;
	private Component focusComponent;

	public String getMessage() {
		return message;
	}

	public void setMessage(String message) {
		this.message = message;
	}

	/**
	 * The page the error was found on.
	 */
	public Component getTabComponent() {
		return tabComponent;
	}

	/**
	 * setOwner, setParentComponent, setRelativeTo and setSource all write the page field, so the
	 * last of them called wins.
	 */
	public void setOwner(Component page) {
		tabComponent = page;
	}

	public void setParentComponent(Component page) {
		tabComponent = page;
	}

	public void setRelativeTo(Component page) {
		tabComponent = page;
	}

	public void setSource(Component page) {
		tabComponent = page;
	}

	/**
	 * The field holding the bad value, when it is a text field; null otherwise.
	 */
	public JTextComponent getTextComponent() {
		return fieldComponent instanceof JTextComponent ? (JTextComponent) fieldComponent : null;
	}

	/**
	 * setComponent, setAnchor and setTarget all set the field. A field that is not a text
	 * component still serves as the focus fallback, but getTextComponent then returns null.
	 */
	public void setComponent(Component field) {
		fieldComponent = field;
	}

	public void setAnchor(Component field) {
		fieldComponent = field;
	}

	public void setTarget(Component field) {
		fieldComponent = field;
	}

	/**
	 * The component to focus; the field when none was given.
	 */
	public Component getFocusComponent() {
		// Example: with only setTarget(field) called, this returns field; after showAt(other) it
		// returns other.
		return focusComponent != null ? focusComponent : fieldComponent;
	}

	public void setFocusComponent(Component focus) {
		focusComponent = focus;
	}

	public void setFocusTarget(Component focus) {
		focusComponent = focus;
	}

	/**
	 * Only records the focus component, as showAt does. Nothing is displayed here.
	 */
	public void showFor(Component focus) {
		focusComponent = focus;
	}

	public void showAt(Component focus) {
		focusComponent = focus;
	}
}
