/*
 * Orders model elements for a sortable feature table by one column fixed at construction. The name
 * and visibility columns prefer a pending edit from the table's edits map over the element's
 * stored value, while the classifier and return-type columns read the element only. The text
 * columns compare ignoring case and put null first. Visibility uses a fixed rank. The result is
 * worked out for ascending order and then negated for descending.
 */
package app.ui;

import java.util.Comparator;

class TableColumnComparator implements Comparator {
	/**
	 * Its edits map links an element to a TextPair2: the second value is read as the edited name,
	 * the first as the edited visibility.
	 */
	private final FeatureTableModel table;
	private final boolean ascending;
	private final int column;

	/**
	 * The sort direction is fixed when the comparator is built.
	 */
	public TableColumnComparator(FeatureTableModel table, int column, boolean ascending) {
		this.table = table;
		this.column = column;
		this.ascending = ascending;
	}

	/**
	 * Both arguments must be ModelElement5 or the casts throw.
	 */
	public int compare(Object object1, Object object2) {
		int result = 0;
		ModelElement5 modelElem1 = (ModelElement5) object1;
		ModelElement5 modelElem2 = (ModelElement5) object2;
		// columns: 0 name, 1 classifier, 2 visibility, 3 return type
		if (0 == this.column) {
			TextPair2 editPair1 = (TextPair2) table.edits.get(modelElem1);
			TextPair2 editPair2 = (TextPair2) table.edits.get(modelElem2);
			// An element with a pending edit sorts by the edited name, so a stored "Alpha" edited
			// to "zeta" sorts among the z's.
			String name1 = editPair1 != null ? editPair1.getSecond() : modelElem1.getName();
			String name2 = editPair2 != null ? editPair2.getSecond() : modelElem2.getName();
			// Two null names give 0; a null name against a non-null one gives -1, so nulls come
			// first.
			if (name1 == null) {
				if (name2 != null) {
					result = -1;
				}
			} else {
				// Case is ignored: "abc" against "ABD" is negative, and "Abc" against "abc" gives
				// 0.
				result = name2 == null ? 1 : name1.compareToIgnoreCase(name2);
			}
		} else if (1 == this.column) {
			// The owning classifier's name ignores pending edits. A missing classifier counts as a
			// null name and sorts first.
			ModelElement5 parent1 = modelElem1.getObject("classifier");
			ModelElement5 parent2 = modelElem2.getObject("classifier");
			String ownerName1 = parent1 != null ? parent1.getName() : null;
			String ownerName2 = parent2 != null ? parent2.getName() : null;
			if (ownerName1 == null) {
				if (ownerName2 != null) {
					result = -1;
				}
			} else {
				result = ownerName2 == null ? 1 : ownerName1.compareToIgnoreCase(ownerName2);
			}
		} else if (2 == this.column) {
			String value1 = null;
			String value2 = null;
			TextPair2 editPair1 = (TextPair2) table.edits.get(modelElem1);
			TextPair2 editPair2 = (TextPair2) table.edits.get(modelElem2);
			// A pending edit's first value replaces the stored visibility.
			if (editPair1 != null) {
				value1 = editPair1.getFirst();
			} else {
				value1 = modelElem1.getStringValue("visibility");
			}
			if (editPair2 != null) {
				value2 = editPair2.getFirst();
			} else {
				value2 = modelElem2.getStringValue("visibility");
			}
			// Order: Unspecified < private < protected < package < public < any other value.
			if ("Unspecified".equals(value1)) {
				if (!"Unspecified".equals(value2)) {
					result = -1;
				}
			} else if ("private".equals(value1)) {
				if ("Unspecified".equals(value2)) {
					result = 1;
				} else if (!"private".equals(value2)) {
					result = -1;
				}
			} else if ("protected".equals(value1)) {
				if ("Unspecified".equals(value2) || "private".equals(value2)) {
					result = 1;
				} else if (!"protected".equals(value2)) {
					result = -1;
				}
			} else if ("package".equals(value1)) {
				if ("Unspecified".equals(value2) || "private".equals(value2)
						|| "protected".equals(value2)) {
					result = 1;
				} else if (!"package".equals(value2)) {
					result = -1;
				}
			} else if ("public".equals(value1)) {
				if ("Unspecified".equals(value2) || "private".equals(value2)
						|| "protected".equals(value2) || "package".equals(value2)) {
					result = 1;
				} else if (!"public".equals(value2)) {
					result = -1;
				}
			} else if ("Unspecified".equals(value2) || "private".equals(value2)
					|| "protected".equals(value2) || "package".equals(value2)
					|| "public".equals(value2)) {
				// Only here does an unrecognised value1 give a result; two unrecognised values, or
				// two nulls, leave 0 and compare equal.
				result = 1;
			}
		} else if (3 == this.column) {
			// Pending edits are not read for this column, so the return type always comes from the
			// element itself.
			String value1 = modelElem1.getStringProperty("returnType");
			String value2 = modelElem2.getStringProperty("returnType");
			if (value1 == null) {
				if (value2 != null) {
					result = -1;
				}
			} else {
				result = value2 == null ? 1 : value1.compareToIgnoreCase(value2);
			}
		}
		// Descending reverses every result. An unknown column gives 0, so all elements compare
		// equal.
		if (!this.ascending) {
			result *= -1;
		}
		return result;
	}
	

}
