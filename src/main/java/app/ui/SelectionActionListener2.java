/*
 * Copies the selected state of the holder's diagramButton into its model's locked flag on each
 * action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SelectionActionListener2 implements ActionListener {
    private final PaneViewMenu holder;

    SelectionActionListener2(PaneViewMenu holder) {
        this.holder = holder;
    }

    public void actionPerformed(ActionEvent event) {
	holder.model.setLocked(holder.diagramButton.isSelected());
    }
}
