/*
 * Turns every action event into a change notification on the stored ClassProperties target, always
 * with the same key.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener23 implements ActionListener {
    /**
     * Set once in the constructor; each actionPerformed call notifies it.
     */
    private final ClassProperties target;
    private final ClassPopupMenu owner;
    /**
     * ButtonActionListener23 constructor comment.
     */
    ButtonActionListener23( ClassPopupMenu owner, ClassProperties target ) {
        super();
        this.owner = owner;
        this.target = target;
    }
    /**
     * Action callback.
     * @param event java.awt.event.ActionEvent
     */
    public void actionPerformed(ActionEvent event) {
        { target.notifyChanged("1crOp");
        }
    }
}
