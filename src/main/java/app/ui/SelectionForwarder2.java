/*
 * Selects, in the owning PerspectiveMenu's perspectives, the item model of the DiagramMenuItem
 * that fired the action; any other event source fails the cast.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionForwarder2 implements ActionListener {
    private final PerspectiveMenu owner;

    @Override
    public void actionPerformed(ActionEvent event) {
        DiagramMenuItem source = (DiagramMenuItem) event.getSource();
        owner.perspectives.select(source.getItemModel());
    }

    SelectionForwarder2(PerspectiveMenu owner) {
        this.owner = owner;
    }
}
