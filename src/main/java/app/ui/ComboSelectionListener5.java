package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ComboSelectionListener5 implements ItemListener {

    ComboSelectionListener5(AlignmentToolBar aligntoolbar) {
        toolBar = aligntoolbar;
    }

    /**
     * Ignores changes made while the toolbar is updating. Only selections count, and the
     * index is used as the zoom level.
     */
    public void itemStateChanged(ItemEvent itemevent) {
        if (!toolBar.updating && itemevent.getStateChange() == ItemEvent.SELECTED)
            toolBar.getFrame().getDesktop().setMode(toolBar.zoomBox.getSelectedIndex());
    }

    private final AlignmentToolBar toolBar;
}
