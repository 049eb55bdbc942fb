package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ModelCheckBoxListener
        implements ItemListener{
    public void itemStateChanged(ItemEvent e) {
        // State change 1 is ItemEvent.SELECTED. Any other change, DESELECTED included, clears the
        // selection.
        if (e.getStateChange() == 1)
            owner.listener.setSelected(true);
        else
            owner.listener.setSelected(false);
    }

    ModelCheckBoxListener(DiagramPopupMenu4 menu) {
        owner = menu;
    }

    private final DiagramPopupMenu4 owner;
}
