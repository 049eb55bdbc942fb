/*
 * Mouse handler for the suggestion list that commits the item under the pointer when the button is
 * released. The list selection is moved first, so getSelectedValue returns that item. Then the
 * popup is hidden and the item is passed to the popup's owner combo.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

class ListSelectionHandler extends MouseAdapter {
    private final SuggestionPopup popup;
    private final SelectionComboBox owner;

    ListSelectionHandler(SuggestionPopup aPopup, SelectionComboBox aCombo) {
        popup = aPopup;
        owner = aCombo;
    }

    public void mouseReleased(MouseEvent e) {
        JList list = (JList) e.getComponent();
        list.setSelectedIndex(list.locationToIndex(e.getPoint()));
        popup.setVisible(false);
        popup.owner.setSelectedItem(list.getSelectedValue());
    }
}
