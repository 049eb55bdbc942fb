/*
 * Renames an attribute: the old name comes from the model object and the new name from the tag,
 * and the attribute is found by its old name under the class of its parent figure.
 */
package app.ui;

public class UpdateAttributeNameAction extends AttributeNode {

    public void apply(final ChangeRecorder collector) {
        final CodeElement elem = getAttribute();
        final String old = (String) getModelObject();
        final String newName = (String) getTag();
        final ModelElement5 attr = ModelHelper.lookupClass(getOwner(), (Figure) elem.getParent()).getChildByName("Attribute", old);
        JavaAttributeHelper.getInstance().setLabel(attr, newName);

    }

    public String getName() {
        return "Update_Name";
    }

}
