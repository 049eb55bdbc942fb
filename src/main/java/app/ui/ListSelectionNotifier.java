/*
 * Selection listener that has the parameter editor update its remove button on every selection
 * change, including adjusting events.
 */
package app.ui;

import javax.swing.event.ListSelectionEvent;
import javax.swing.event.ListSelectionListener;

class ListSelectionNotifier implements ListSelectionListener {
    private final ParameterEditorPanel target;
    ListSelectionNotifier(ParameterEditorPanel target) {
        this.target = target;
    }

    public void valueChanged(ListSelectionEvent e) {
        target.updateRemoveButton();
    }
}
