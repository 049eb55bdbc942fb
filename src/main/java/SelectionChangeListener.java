/*
 * Refreshes the row-move panel's button states on every list selection event, including events
 * fired while the selection is still adjusting.
 */
import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class SelectionChangeListener
    implements ListSelectionListener {

    SelectionChangeListener(RowMovePanel rowmovepanel) {
        panel = rowmovepanel;

    }

    public void valueChanged(ListSelectionEvent listselectionevent) {
        panel.updateButtonStates();
    }

    private final RowMovePanel panel;
}
