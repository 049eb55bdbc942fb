/*
 * Runnable that focuses the panel's text field and selects all of its text, so typing replaces the
 * current value.
 */
package app.ui;

class FocusSelectAction
        implements Runnable {
    public void run() {
        owner.textField.requestFocus();
        owner.textField.selectAll();
    }

    FocusSelectAction(PropertyTextPanel propertytextpanel) {
        owner = propertytextpanel;
    }

    private final PropertyTextPanel owner;
}
