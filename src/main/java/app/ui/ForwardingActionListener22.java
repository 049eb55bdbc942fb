/*
 * Hands a button action to the given ModelToolBar by calling hideSelection; the event's own
 * contents are ignored.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/** 将按钮动作转发给 ModelToolBar。 */
class ForwardingActionListener22 implements ActionListener {
    private final ModelToolBar target;

    ForwardingActionListener22(ModelToolBar target) {
        this.target = target;
    }

    public void actionPerformed(ActionEvent actionEvent) {
        this.target.hideSelection();
    }
}
