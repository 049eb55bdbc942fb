/*
 * Serves as the base for model items named by a dotted full name, whose last segment becomes the
 * short name and search text. Equality and hashing both use only the full name, so they stay
 * consistent with each other.
 */
package app.ui;

public abstract class ModelItem2 implements Searchable {

	protected String shortName;
	protected String fullName;

	public String getShortName() {
		return shortName;
	}

	public String getFullName() {
		return fullName;
	}

	/**
	 * @see app.ui.Searchable#getSearchText()
	 */
	public String getSearchText() {
		return shortName;
	}

	/**
	 * Two items are equal when their full names are equal.
	 */
	public boolean equals(Object o) {
		// Two null full names count as equal. Any object that is not a ModelItem2 is unequal.
		boolean result = false;
		if (o instanceof ModelItem2) {
			String otherName = ((ModelItem2) o).getFullName();
			if (otherName == null) {
				result = getFullName() == null;
			} else {
				result = otherName.equals(getFullName());
			}
		}
		return result;
	}

	public int hashCode() {
		String name = getFullName();
		return name == null ? 0 : name.hashCode();
	}

	public ModelItem2(String fullName) {
		super();
		this.fullName = fullName;
		try {
			// With no dot, lastIndexOf is -1, so the whole name is kept; "a.b.C" gives "C". A null
			// full name throws here and leaves shortName null.
			int lastIndexOf = this.fullName.lastIndexOf(".");
			shortName = this.fullName.substring(lastIndexOf + 1);
		} catch (Exception e) {
			// shortName stays unset.
		}
	}
}
