/*
 * Keeps a table from compilation units to their parsed DOM, filled lazily: add registers a unit
 * with a placeholder, and getUnit, getAllUnits and resolveUnit parse it through EditorHelper on
 * first request and store the result under the same key.
 */
package app.ui;

import java.util.Enumeration;
import java.util.Hashtable;

import org.eclipse.jdt.core.ICompilationUnit;
import org.eclipse.jdt.core.jdom.IDOMCompilationUnit;

public class CompilationUnitCache {

	/**
	 * Values are either the Integer placeholder from add or a parsed DOM; Hashtable accepts no
	 * null key or value, hence the null checks before every put.
	 */
	private Hashtable units = new Hashtable();

	public void clear() {
		units.clear();
	}

	public boolean contains(ICompilationUnit unit) {
		if (unit != null && units.get(unit) != null) {
			return true;
		}
		return false;
	}

	public Enumeration keys() {
		return units.keys();
	}

	public void remove(ICompilationUnit unit) {
		if (unit != null) {
			units.remove(unit);
		}
	}

	public IDOMCompilationUnit getUnit(ICompilationUnit unit) {
		return resolveUnit(unit, false);
	}

	public void add(ICompilationUnit unit) {
		if (unit != null) {
			units.put(unit, new Integer(1));
		}
	}

	public Enumeration elements() {
		return units.elements();
	}

	public IDOMCompilationUnit[] getAllUnits() {
		IDOMCompilationUnit[] all = null;
		all = new IDOMCompilationUnit[size()];
		int i = 0;
		for (Enumeration e = keys(); e.hasMoreElements(); i++) {
			all[i] = getUnit((ICompilationUnit) e.nextElement());
		}
		return all;
	}

	public int size() {
		return units.size();
	}

	/**
	 * With reload true a fresh parse replaces the cached entry; if that parse returns null it
	 * falls back to the cached DOM or a new parse, and may still return null, which getAllUnits
	 * then stores in its array.
	 */
	public IDOMCompilationUnit resolveUnit(ICompilationUnit unit,
			boolean reload) {
		if (unit != null) {
			if (reload) {
				IDOMCompilationUnit newLoad = EditorHelper.getInstance()
						.createDOM(unit);
				if (newLoad != null) {
					remove(unit);
					units.put(unit, newLoad);
					return newLoad;
				}
			}
			Object value = units.get(unit);
			if (value instanceof IDOMCompilationUnit) {
				return (IDOMCompilationUnit) value;
			}
			IDOMCompilationUnit newLoad = EditorHelper.getInstance().createDOM(
					unit);
			if (newLoad != null) {
				remove(unit);
				units.put(unit, newLoad);
			}
			return newLoad;
		}
		return null;
	}

}
