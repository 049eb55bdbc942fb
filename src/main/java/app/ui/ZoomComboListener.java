/*
 * Applies the zoom chosen in a combo box: three preset names fit the page, and any other entry is
 * read as a whole-number percentage.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

import javax.swing.JComboBox;

class ZoomComboListener implements ItemListener {
    private final ZoomControl2 owner;

    public void itemStateChanged(ItemEvent itemEvent) {
        JComboBox comboBox = (JComboBox) itemEvent.getSource();
        // Reads the current selection rather than the event's item, so the deselect and select
        // events of one change both act on the new entry.
        String string = (String) comboBox.getSelectedItem();

        if (string.equals("Whole Page")) {
            float zoomLevel = owner.view.fitZoom(0);
            // A fit of 0.75 is written back as "75.0%", whose own event fails integer parsing and
            // is swallowed.
            owner.zoomCombo.setSelectedItem("" + zoomLevel * 100f + '%');
        } else if (string.equals("Page Width")) {
            float zoomLevel = owner.view.fitZoom(1);
            owner.zoomCombo.setSelectedItem("" + zoomLevel * 100f + '%');
        } else if (string.equals("Page Height")) {
            float zoomLevel = owner.view.fitZoom(2);
            owner.zoomCombo.setSelectedItem("" + zoomLevel * 100f + '%');
        } else {
            string = string.substring(0, string.indexOf('%'));
            try {
                // For "150%" the text before '%' is 150, giving setZoom(1.5f).
                int integerValue = Integer.valueOf(string).intValue();
                owner.view.setZoom(integerValue / 100f);
            } catch (Exception e) {
            }
        }
    }

    ZoomComboListener(ZoomControl2 owner) {
        this.owner = owner;
    }
}
