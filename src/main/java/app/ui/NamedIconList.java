/*
 * Labelled group of ViewMarker2 items with optional large and small icons, kept in insertion order
 * in a Vector. Items are appended through add, which ignores null, and read back by index, by
 * position or as an enumeration.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Vector;

import javax.swing.Icon;

public class NamedIconList {
	private Icon smallIcon;
	private Icon largeIcon;
	private String label;
	private Vector items;

	public Icon getSmallIcon() {
		return smallIcon;
	}

	public Enumeration elements() {
		return items.elements();
	}

	public int size() {
		return items.size();
	}

	public NamedIconList(Icon largeIcon, Icon smallIcon, String commandName) {
		this.largeIcon = largeIcon;
		this.smallIcon = smallIcon;
		label = commandName;
		items = new Vector();
	}

	/**
	 * Both icons stay null.
	 */
	public NamedIconList(String commandName) {
		this(null, null, commandName);
	}

	public int indexOf(Object item) {
		return items.indexOf(item);
	}

	/**
	 * Casts the stored item; an index outside 0..size()-1 throws ArrayIndexOutOfBoundsException.
	 */
	public ViewMarker2 get(int i) {
		return (ViewMarker2) items.elementAt(i);
	}

	public Icon getLargeIcon() {
		return largeIcon;
	}

	public void add(ViewMarker2 item) {
		if (item != null) {
			items.addElement(item);
		}
	}

	public String getLabel() {
		return label;
	}
}
