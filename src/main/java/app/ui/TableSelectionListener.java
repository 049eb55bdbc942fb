/*
 * Reacts to table selection changes by looking up the selected row's item in the owner's model and
 * registering it.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class TableSelectionListener implements ListSelectionListener {

    private final EditorPanel2 owner;

    TableSelectionListener(EditorPanel2 owner) {
        this.owner = owner;
    }

    @Override
    public void valueChanged(ListSelectionEvent e) {
        // The model is updated only while the owner's suppressSelection flag is true.
        if(owner.suppressSelection) {
            int index = owner.table.getSelectedRow();
            // A row index of -1 means nothing is selected, so nothing is registered.
            if(index != -1) {
                CandidateItemPresenter mm = owner.model.getModelAt(owner.table
                        .getRowKey(index));
                owner.model.registerItem(mm);
            }
        }
    }
}
