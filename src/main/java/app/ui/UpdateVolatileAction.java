/*
 * Looks up the attribute named by getAttribute on getOwner and sets its volatile flag to the value
 * held in the tag.
 */
package app.ui;

public class UpdateVolatileAction extends AttributeNode {

    public void apply(ChangeRecorder recorder) {
        ModelElement5 attribute = ModelHelper.lookupAttribute(getOwner(), getAttribute());
        // The tag must hold a Boolean; any other type makes this cast throw.
        boolean newVolatile = ((Boolean) getTag()).booleanValue();
        JavaAttributeHelper.getInstance().setVolatile(attribute, newVolatile);
    }

    public UpdateVolatileAction() {
        super();
    }

    public String getName() {
        return "Update_Volatile";
    }
}
