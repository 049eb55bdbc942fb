/*
 * Forwards every action event to the owning panel by calling its browseSvgImage40 method; the
 * event itself is not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionRunner6 implements ActionListener {
    private final ShapeCreationPanel owner;
    ActionRunner6(ShapeCreationPanel owner) {
        this.owner = owner;
    }
    public void actionPerformed(ActionEvent e) {
        owner.browseSvgImage40();
    }
}
