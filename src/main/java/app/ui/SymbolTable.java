/*
 * Bookkeeping for building a diagram from model elements: it tracks source elements, pending
 * elements and relationship endpoint pairs, and maps model elements to group shapes and entries
 * and endpoint pairs to connectors. Every shape registered with updateHistory set is also added to
 * a history list that containsHistory checks. Array views of the three maps are cached; each put
 * to a map, and removeGroup, clears that map's cache. Child tables can be registered per parent
 * key.
 */
package app.ui;

import java.util.Collection;
import java.util.Hashtable;
import java.util.Vector;

public class SymbolTable {
	public static final int MODE_LOCAL = 1;
	public static final int MODE_GLOBAL = 2;
	public static final int MODE_ALL = 3;

	private Vector<ModelElement5> sourceItems = new Vector<ModelElement5>();
	private Vector<ModelElement5> pending = new Vector<ModelElement5>();
	private Vector elements = new Vector();
	private Hashtable parents = new Hashtable();
	private Hashtable groups = new Hashtable();
	private Hashtable nodeLinks = new Hashtable();
	private Hashtable entryMap = new Hashtable();
	private Vector history = new Vector();
	private ShapeElement[] cachedGroups = null;
	private Connector2[] cachedNodeLinks = null;
	private Connector2[] cachedEntries = null;
	private boolean locked = false;
	private AbstractDiagram owner = null;
	private int depth = 1;
	private int nextId = 1;
	private boolean enabled = true;
	private boolean expanded = true;

	/**
	 * Each given item starts both as a source and as pending; a null array leaves both lists
	 * empty.
	 */
	public SymbolTable(ModelElement5[] items) {
		if (items != null) {
			int count = items.length;

			for (int i = 0; i < count; i++) {
				sourceItems.add(items[i]);
				pending.add(items[i]);
			}
		}
	}

	/**
	 * Builds the array once from the map and returns that same array until putEntry clears it; an
	 * empty map yields null rather than an empty array, and the null is recomputed on every call.
	 */
	public Connector2[] getEntries() {
		if (this.cachedEntries == null) {
			Collection col = this.entryMap.values();
			int count = col.size();

			if (count > 0) {
				this.cachedEntries = new Connector2[count];
				col.toArray(this.cachedEntries);
			} else
				this.cachedEntries = null;
		}

		return this.cachedEntries;
	}

	public boolean containsHistory(DiagramElement5 item) {
		return this.history.contains(item);
	}

	public boolean isExpanded() {
		return expanded;
	}

	public void setExpanded(boolean v) {
		expanded = v;
	}

	public boolean hasSource(ModelElement5 item) {
		return sourceItems.contains(item);
	}

	public void addSource(ModelElement5 item) {
		sourceItems.add(item);
	}

	public int getElementCount() {
		return elements.size();
	}

	public RelationshipEndpoints getElement(int i) {
		return (RelationshipEndpoints) elements.get(i);
	}

	public void addElement(RelationshipEndpoints item) {
		elements.add(item);
	}

	public int getPendingCount() {
		return pending.size();
	}

	public ModelElement5 getPending(int i) {
		return pending.get(i);
	}

	public void addPending(ModelElement5 item) {
		pending.add(item);
	}

	public void removePending(ModelElement5 item) {
		pending.remove(item);
	}

	/**
	 * Vector.remove drops only the first occurrence, so each listed item removes at most one
	 * pending copy.
	 */
	public void removePendingAll(ModelElement5[] items) {
		if (items != null) {
			for (int i = items.length - 1; i >= 0; i--)
				pending.remove(items[i]);
		}
	}

	public boolean hasPending(ModelElement5 item) {
		return pending.contains(item);
	}

	public void removeElements(ModelElement5[] items) {
		if (items != null) {
			for (int i = items.length - 1; i >= 0; i--)
				removeElementsFor(items[i]);
		}
	}

	/**
	 * Walking backward keeps indices not yet visited from shifting; a pair is dropped when either
	 * end is the item, compared by identity.
	 */
	public void removeElementsFor(ModelElement5 item) {
		for (int i = elements.size() - 1; i >= 0; i--) {
			RelationshipEndpoints ee = (RelationshipEndpoints) elements.get(i);

			if (ee.getFromElements() == item)
				elements.remove(ee);
			else if (ee.getToElements() == item)
				elements.remove(ee);
		}
	}

	public void removeElement(RelationshipEndpoints item) {
		elements.remove(item);
	}

	public void setLocked(boolean state) {
		locked = state;
	}

	public boolean isLocked() {
		return locked;
	}

	public ShapeElement getGroup(ModelElement5 item) {
		return (ShapeElement) groups.get(item);
	}

	public ShapeElement[] getGroups() {
		if (this.cachedGroups == null) {
			Collection col = this.groups.values();
			int count = col.size();

			if (count > 0) {
				this.cachedGroups = new ShapeElement[count];
				col.toArray(this.cachedGroups);
			} else
				this.cachedGroups = null;
		}

		return this.cachedGroups;
	}

	/**
	 * The group's shape is also removed from history, and the cached array is cleared so getGroups
	 * rebuilds it.
	 */
	public void removeGroup(ModelElement5 item) {
		Object group = this.groups.get(item);
		groups.remove(item);
		this.history.remove(group);
		this.cachedGroups = null;
	}

	/**
	 * Replaces any earlier group for the item; group must be non-null because Hashtable rejects
	 * null values, and history is a list, so adding one shape twice stores it twice.
	 */
	public void putGroup(ModelElement5 item, ShapeElement group,
			boolean updateHistory) {
		groups.put(item, group);
		this.cachedGroups = null;

		if (updateHistory) {
			history.add(group);
		}
	}

	public boolean containsElement(RelationshipEndpoints item) {
		return elements.contains(item);
	}

	public Connector2 getNodeLink(RelationshipEndpoints item) {
		return (Connector2) this.nodeLinks.get(item);
	}

	public Connector2[] getNodeLinks() {
		if (this.cachedNodeLinks == null) {
			Collection col = this.nodeLinks.values();
			int count = col.size();

			if (count > 0) {
				this.cachedNodeLinks = new Connector2[count];
				col.toArray(this.cachedNodeLinks);
			} else
				this.cachedNodeLinks = null;
		}

		return this.cachedNodeLinks;
	}

	/**
	 * Same pattern as putGroup, for connectors keyed by endpoint pair.
	 */
	public void putNodeLink(RelationshipEndpoints item, Connector2 shape,
			boolean updateHistory) {
		nodeLinks.put(item, shape);
		this.cachedNodeLinks = null;

		if (updateHistory) {
			history.add(shape);
		}
	}

	public ContainmentShape getEntry(ModelElement5 item) {
		return (ContainmentShape) this.entryMap.get(item);
	}

	/**
	 * Same pattern for containment entries; getEntries copies them into a Connector2 array, so
	 * each stored entry must also be a Connector2.
	 */
	public void putEntry(ModelElement5 item, ContainmentShape entry,
			boolean updateHistory) {
		entryMap.put(item, entry);
		this.cachedEntries = null;

		if (updateHistory) {
			history.add(entry);
		}
	}

	public boolean isEnabled() {
		return enabled;
	}

	public void setEnabled(boolean value) {
		enabled = value;
	}

	public AbstractDiagram getOwner() {
		return owner;
	}

	public void setOwner(AbstractDiagram owner) {
		this.owner = owner;
	}

	/**
	 * nextId starts at 1 and is only stored here; advancing it is left to callers.
	 */
	public int getNextId() {
		return nextId;
	}

	public void setNextId(int value) {
		nextId = value;
	}

	public int getDepth() {
		return depth;
	}

	public void setDepth(int value) {
		depth = value;
	}

	/**
	 * Returns the child table added under this key, or null if none was added.
	 */
	public SymbolTable getParent(ModelElement5 parentKey) {
		return (SymbolTable) parents.get(parentKey);
	}

	public void addParent(ModelElement5 parentKey, SymbolTable parent) {
		parents.put(parentKey, parent);
	}
}
