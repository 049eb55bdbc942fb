/*
 * A model node with a fixed kind string; it can copy from an existing node or start empty.
 */
package app.ui;

public class ActionStateFlowMapping extends ModelNode4 {

    public ActionStateFlowMapping(ModelNode4 element) {
        super(element);
    }

    public ActionStateFlowMapping() {
        super();
    }

    public String getKind() {
        return "ActionStateToFlowOfEvent";
    }

}
