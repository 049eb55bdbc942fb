/*
 * ActionTypeUIModel that passes its OffsetPosition straight to the base constructor and adds
 * nothing.
 */
package app.ui;

public class OffsetActionTypeModel extends ActionTypeUIModel {

    public OffsetActionTypeModel(OffsetPosition position) {
        super(position);
    }
}
