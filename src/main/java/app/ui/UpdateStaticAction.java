/*
 * Writes a changed static flag to the model: apply finds the attribute element and sets the flag.
 */
package app.ui;

/**
 * Updates the static flag (classifier scope) of the attribute.
 */
public class UpdateStaticAction extends AttributeNode {

    public UpdateStaticAction() {
    }

    public void apply(ChangeRecorder container) {
        ModelElement5 attribute = ModelHelper.lookupAttribute(getOwner(), getAttribute());
        // The tag must be a non-null Boolean, else this cast fails.
        boolean isStatic = ((Boolean) getTag()).booleanValue();
        JavaAttributeHelper.getInstance().setStatic(attribute, isStatic);
    }

    public String getName() {
        return "Update_Static";
    }
}
