package app.ui;

public class UpdateTypeAction2 extends AttributeNode {

    public void apply(ChangeRecorder changeRecorder) {
        CodeField node = getAttribute();
        // The field is committed and the node refreshed before the new type is read and applied.
        node.update();
        node.reset();

        // Get the attribute and update its type
        ModelElement5 attribute = createNode(node);
        // The new value must be an ElementLocator, or this cast throws.
        ElementLocator type = (ElementLocator) getTag();
        ModelElementLink association =
                JavaAttributeHelper.getInstance().getAssociation(attribute);
        // An attribute with an association gets the type through the association; otherwise
        // it is set on the attribute itself.
        if (association != null) {
            AttributeTypeAdapter.getInstance().setType(association, type);
        } else {
            JavaAttributeHelper.getInstance().setType(attribute, type);
        }
    }

    public String getName() {
        return "Update_Type";
    }
}
