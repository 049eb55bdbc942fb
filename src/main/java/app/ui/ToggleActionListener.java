/*
 * Each action flips whether numbers are visible on the holder's diagram. The diagram is cast to
 * SequenceDiagramUIModel first, so any other diagram type throws ClassCastException.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ToggleActionListener implements ActionListener {
    private final ContextMenu3 holder;

    public void actionPerformed(ActionEvent event) {
	SequenceDiagramUIModel model = (SequenceDiagramUIModel)holder.diagram;
        // Flips numbering; holder.diagram must be a SequenceDiagramUIModel.
        model.setNumberVisible(!model.isNumberVisible());
    }

    ToggleActionListener(ContextMenu3 holder) {
        this.holder = holder;
    }
}
