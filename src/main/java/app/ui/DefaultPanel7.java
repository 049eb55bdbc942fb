/*
 * Action-type UI model for a bendable link view that adds no behavior.
 */
package app.ui;

public class DefaultPanel7 extends ActionTypeUIModel {

    public DefaultPanel7(BendableLinkView modelElementNode) {
        super(modelElementNode);
    }
}
