/*
 * A shape model whose own behaviour is reporting its diagram element type as SignalSendingUIModel.
 */
package app.ui;

public class SignalSendingUIModel extends ShapeModelBase {
    public String getDiagramElementType() {
        return "SignalSendingUIModel";
    }

}
