/*
 * Binding that remembers a type name and whether its owner's classifier has meta type Class;
 * validate drops an owner that no longer has a classifier.
 */
package app.ui;

public class TypeSelector extends ManagedBinding {

	public TypeSelector() {
		classType = false;
	}

	public boolean isClassType() {
		return classType;
	}

	public void updateClassType() {
		Object owner = getOwner();
		if (owner == null) {
			return;
		}
		// The owner must be an ElementRuleSet with a classifier, or the cast or the getMetaType
		// call fails.
		boolean isClass = 
			"Class".equals(
				OwnedElement2.getClassifierOf((ElementRuleSet)owner).getMetaType());
		setClassType(isClass);
	}

	public String getTypeName() {
		return typeName;
	}

	public boolean validate() {
		Object owner = getOwner();
		boolean removedOwner = true;
		if (owner != null) {
			// Returns true both when there is no owner and when the owner was just cleared; false
			// only when a classifier still exists.
			if (removedOwner = 
					(OwnedElement2.getClassifierOf((ElementRuleSet)owner) == null)) {
				setOwner(null);
			}
		}
		return removedOwner;
	}

	public void setClassType(boolean b) {
		classType = b;
	}

	public void setTypeName(String name) {
		typeName = name;
	}

	private String typeName;
	private boolean classType;
}
