package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * The action that reloads the context of the owning menu.
 */
class ReloadAction2
        implements ActionListener {
    /**
     * The menu providing the context for this action.
     */
    private final EditMenu3 owner;

    /**
     * Constructs this action with the specified menu providing the context
     * for the action.
     *
     * @param context the menu providing the context for this action.
     */
    ReloadAction2(EditMenu3 context) {
        owner = context;
    }

    /**
     * Reloads the menu's context.
     *
     * @param event ignored.
     */
    public void actionPerformed(ActionEvent event) {
        // The menu's context is read at each click, so the reload hits whatever context the menu
        // holds then. A null context throws here.
        owner.context.reload();
    }
}
