/*
 * Swing action for the Navigate tool. Its name and description are translated once, when the class
 * loads, and performing it calls onClose on the PreviewDialog given to the constructor.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.Icon;

/**
 * Action for the Navigate tool; forwards to the navigator it was created with.
 */
public class NavigateAction extends AbstractAction {

    /**
     * Used as the action command, so listeners sharing a handler can tell this action's events
     * apart.
     */
    public static final String NAVIGATE_KEY = "NavigateState";
    public static final String NAME = LanguageManager.getInstance().translate("Navigate");
    private PreviewDialog navigator;
    public static final Icon ICON = Icons.NAVIGATE;
    public static final String DESCRIPTION = LanguageManager.getInstance().translate("Navigate Tool");

    public NavigateAction(PreviewDialog navigator) {
        super();
        this.navigator = navigator;
        // The long and short descriptions carry the same translated text, so the tooltip and any
        // longer help show identical wording.
        putValue(AbstractAction.NAME, NAME);
        putValue(AbstractAction.ACTION_COMMAND_KEY, NAVIGATE_KEY);
        putValue(AbstractAction.SMALL_ICON, ICON);
        putValue(AbstractAction.LONG_DESCRIPTION, DESCRIPTION);
        putValue(AbstractAction.SHORT_DESCRIPTION, DESCRIPTION);
    }

    public void actionPerformed(ActionEvent e) {
        // navigator is not checked for null, so a null one fails only when the action fires.
        navigator.onClose();
    }
}
