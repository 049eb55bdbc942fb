package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Runs the area's layout helper when the menu item fires.
 */
class ModelActionListener7 implements ActionListener {
    private final AlignPopupMenu owner;

    public void actionPerformed(ActionEvent event) {
        owner.area.getLayoutHelper().applyLayout();
    }

    ModelActionListener7(AlignPopupMenu owner) {
        this.owner = owner;
    }
}
