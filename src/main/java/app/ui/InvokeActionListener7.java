/*
 * Action listener that tells a ReferenceAttributeCombo its selection changed, ignoring the event
 * details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class InvokeActionListener7 implements ActionListener {
    private final ReferenceAttributeCombo target;

    InvokeActionListener7(ReferenceAttributeCombo t) {
        super();
        target = t;
    }

    public void actionPerformed(ActionEvent e) {
        target.onSelectionChanged();
    }
}
