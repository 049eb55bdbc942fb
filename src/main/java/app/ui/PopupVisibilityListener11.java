package app.ui;

import javax.swing.event.PopupMenuEvent;
import javax.swing.event.PopupMenuListener;

/**
 * Registers the panel with the model when the popup becomes visible. When the popup closes or is
 * cancelled, the panel refreshes from the model.
 */
class PopupVisibilityListener11 implements PopupMenuListener {
    private final ComponentPropertyPanel panel;

    PopupVisibilityListener11(ComponentPropertyPanel componentPropertyPanel) {
        this.panel = componentPropertyPanel;
    }

    @Override
    public void popupMenuWillBecomeVisible(PopupMenuEvent event) {
        this.panel.registerWithModel();
    }

    @Override
    public void popupMenuWillBecomeInvisible(PopupMenuEvent event) {
        this.panel.refreshFromModel();
    }

    @Override
    public void popupMenuCanceled(PopupMenuEvent event) {
        this.panel.refreshFromModel();
    }
}
