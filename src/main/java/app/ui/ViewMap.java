/*
 * Maps model elements to their shapes for one owning diagram, in an unsynchronized HashMap keyed
 * by the element's equals and hashCode; get returns null when no shape is stored.
 */
package app.ui;

import java.util.HashMap;

public class ViewMap {

	private AbstractDiagram owner;
	private HashMap map = new HashMap();

	public ViewMap(AbstractDiagram owner) {
		super();
		this.owner = owner;
	}

	public void put(ModelElement5 key, ShapeElement value) {
		map.put(key, value);
	}

	public AbstractDiagram getOwner() {
		return owner;
	}

	public void remove(ModelElement5 me) {
		map.remove(me);
	}

	public ShapeElement get(ModelElement5 me) {
		return (ShapeElement) map.get(me);
	}
}
