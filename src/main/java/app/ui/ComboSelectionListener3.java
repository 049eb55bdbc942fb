/*
 * Runs a search on the combo box's data source using the text of each newly selected item, and
 * ignores deselection events.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ComboSelectionListener3 implements ItemListener {

    private final SearchComboBox comboBox;

    public void itemStateChanged(ItemEvent e) {
        if (e.getStateChange() == ItemEvent.SELECTED)
            comboBox.dataSource.search(e.getItem().toString());
    }

    ComboSelectionListener3(SearchComboBox comboBox) {
        this.comboBox = comboBox;
    }
}
