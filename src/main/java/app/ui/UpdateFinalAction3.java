/*
 * Command named Update_Final that looks up the owner's attribute and sets its final flag from the
 * tag.
 */
package app.ui;

public class UpdateFinalAction3 extends AttributeNode {

    public UpdateFinalAction3() {
    }

    public void apply(ChangeRecorder container) {

        ModelElement5 attribute = ModelHelper.lookupAttribute(getOwner(), getAttribute());
        // The tag must hold a Boolean; null or any other type throws here.
        boolean isFinal = ((Boolean) getTag()).booleanValue();
        JavaAttributeHelper.getInstance().setFinal(attribute, isFinal);
    }

    public String getName() {

        return "Update_Final";
    }
}
