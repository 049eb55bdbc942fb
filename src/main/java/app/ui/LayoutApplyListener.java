/*
 * Action listener tied to an AlignPopupMenu; it looks up the menu's area and that area's
 * controller at each action, so it follows the current area rather than the one present at
 * construction.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Applies the layout of the area's controller
 */
class LayoutApplyListener implements ActionListener {

    private final AlignPopupMenu context;

    /**
     * Any action re-applies the layout of the popup menu's area controller. The event content is
     * not used.
     */
    public void actionPerformed(ActionEvent evt) {
        context.area.getController().applyLayout();
    }

    LayoutApplyListener(AlignPopupMenu context) {
        this.context = context;
    }
}
