/*
 * Named boolean item with the fixed name "name". getFactory builds a NameEditor from isRequired
 * and the item's name.
 */
package app.ui;

public class NamedBooleanItem extends NamedElementWrapper {

	public NamedBooleanItem(boolean isSelected) {
		super("name", isSelected);
	}

	public BaseNode2 getFactory() {
		NameEditor baseNode = new NameEditor(isRequired());
		baseNode.setName(getName23());
		return baseNode;
	}

}
