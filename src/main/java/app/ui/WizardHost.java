/*
 * Puts five buttons on the toolbar and routes their clicks to whichever MenuActionHandlerBase is
 * currently set. setItem swaps that handler, unhooking the old one's target and hooking this
 * toolbar as the new one's, then refreshes the buttons through stateChanged. actionPerformed
 * compares the event source with each button field to pick the handler call.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;

/**
 * The project toolbar (key "ProjectToolbarAction"): new, open, save, save as and print, each
 * forwarded to the MenuActionHandlerBase the controller dispatches to it. The buttons are enabled
 * only while an action is set.
 */
public class WizardHost extends ReorderableToolBar implements ActionListener {
    private static final String PROJECT_LABEL = "Project";
    private MenuActionHandlerBase action;
    private JButton newButton;
    private JButton openButton;
    private JButton saveButton;
    private JButton saveAsButton;
    private JButton printButton;

    public WizardHost(MainToolbar toolbar) {
        super(toolbar);
        newButton = createButton(IconRegistry.NEW_PROJECT_ICON, "New Project");
        openButton = createButton(IconRegistry.OPEN_PROJECT_ICON, "Open Project");
        saveButton = createButton(IconRegistry.SAVE_PROJECT_ICON, "Save Project");
        saveAsButton = createButton(IconRegistry.SAVE_PROJECT_AS_ICON, "Save Project as");
        printButton = createButton(IconRegistry.PRINT_ICON, "Print");
        // No handler is set yet, so this call starts all five buttons disabled.
        stateChanged(null);
    }

    private JButton createButton(javax.swing.Icon icon, String tip) {
        // Each button is added to the toolbar as it is created, so the order of the calls above is
        // the order of the buttons.
        JButton button = getCanvas().createButton(icon);
        button.setToolTipText(LanguageManager.getInstance().translate(tip));
        button.addActionListener(this);
        add(button);
        return button;
    }

    public void actionPerformed(ActionEvent e) {
        // Clicks that arrive while no handler is set are ignored.
        if (action == null) {
            return;
        }
        Object source = e.getSource();
        if (source == newButton) {
            action.saveChanges();
        } else if (source == openButton) {
            action.showOpenDialog();
        } else if (source == saveButton) {
            action.save();
        } else if (source == saveAsButton) {
            action.showSaveAsDialog();
        } else if (source == printButton) {
            action.print();
        }
    }

    public String getTitle() {
        return PROJECT_LABEL;
    }

    public DiagramAction3 getItem() {
        return action;
    }

    /**
     * The item must be a MenuActionHandlerBase or this cast throws.
     */
    public void setItem(DiagramAction3 item) {
        // The old handler is unhooked first so it no longer targets this toolbar.
        if (action != null) {
            action.setTarget(null);
        }
        // A null item passes the cast; it leaves no handler and stateChanged then disables every
        // button.
        action = (MenuActionHandlerBase) item;
        if (action != null) {
            action.setTarget(this);
        }
        stateChanged(action);
    }

    public void stateChanged(DiagramAction3 source) {
        // The argument is not used: the buttons depend only on whether a handler is set.
        boolean enabled = action != null;
        newButton.setEnabled(enabled);
        openButton.setEnabled(enabled);
        saveButton.setEnabled(enabled);
        saveAsButton.setEnabled(enabled);
        printButton.setEnabled(enabled);
    }
}
