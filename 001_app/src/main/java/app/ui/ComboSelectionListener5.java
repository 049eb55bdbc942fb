package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ComboSelectionListener5 implements ItemListener {

    ComboSelectionListener5(AlignmentToolBar aligntoolbar) {
        toolBar = aligntoolbar;
    }

    /**
     * Ignores changes made while the toolbar is updating. State 1 is ItemEvent.SELECTED, and the
     * index is used as the zoom level.
     */
    public void itemStateChanged(ItemEvent itemevent) {
        if (!toolBar.updating && itemevent.getStateChange() == 1)
            toolBar.getFrame().getDesktop().setMode(toolBar.zoomBox.getSelectedIndex());
    }

    private final AlignmentToolBar toolBar;
}
