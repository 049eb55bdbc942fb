/*
 * getActionKey returns the constant key under which this action is registered. The four boolean
 * operations report false and print returns at once, until a subclass overrides them.
 */
package app.ui;

/**
 * Action behind the project toolbar (key "ProjectToolbarAction", as MainToolbar names it): save,
 * open, save as, save changes and print. This base does nothing and answers false; the
 * controller's subclass forwards each call.
 */
public class MenuActionHandlerBase extends ObservableAction {
    public static final String ACTION_KEY = "ProjectToolbarAction";

    public String getActionKey() {
        return ACTION_KEY;
    }

    public boolean saveChanges() {
        return false;
    }

    public boolean showOpenDialog() {
        return false;
    }

    public void print() {
    }

    public boolean showSaveAsDialog() {
        return false;
    }

    public boolean save() {
        return false;
    }
}
