/*
 * Name checker backed by two vectors, an exclude list and an include list, both starting empty and
 * growing through addExclude and addInclude. matches is true only when the name is in the exclude
 * list and the type is in the include list; isValidName returns false for every input.
 */
package app.ui;

import java.util.Vector;

public class NameFilter2 implements NameChecker {
	private Vector includeList;

	private Vector excludeList = new Vector();

	/**
	 * Always returns false.
	 */
	public boolean isValidName(String name) {
		return false;
	}

	public Vector getIncludeList() {
		return includeList;
	}

	public boolean matches(String name, String type) {
		// The type is checked only when the name is excluded; for example, name "x" excluded and
		// type "int" included gives true.
		boolean ret = this.isReserved(name);
		if (ret) {
			ret = this.isKeyword(type);
		}
		return ret;
	}

	public void addExclude(String exclude) {
		this.excludeList.add(exclude);
	}

	public Vector getExcludeList() {
		return excludeList;
	}

	public void addInclude(String include) {
		this.includeList.add(include);
	}

	public NameFilter2() {
		this.includeList = new Vector();
	}

	/**
	 * Returns true if the exclude list contains the given content.
	 */
	public boolean isReserved(String content) {
		boolean ret = false;
		// A null or empty list gives false.
		if (this.excludeList != null && this.excludeList.size() > 0) {
			ret = this.excludeList.contains(content);
		}
		return ret;
	}

	/**
	 * Returns true if the include list contains the given keyword.
	 */
	public boolean isKeyword(String keyword) {
		boolean ret = false;
		if (this.includeList != null && this.includeList.size() > 0) {
			ret = this.includeList.contains(keyword);
		}
		return ret;
	}


}
