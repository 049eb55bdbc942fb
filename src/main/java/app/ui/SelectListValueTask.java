/*
 * Selects the given value in a list and scrolls to it, or selects the first row when the value is
 * null.
 */
package app.ui;

import javax.swing.JList;

class SelectListValueTask implements Runnable {

    private final MessageTypeMenu owner;
    private final JList list;
    private final ModelElement5 value;

    SelectListValueTask(MessageTypeMenu owner, ModelElement5 value, JList list) {
        this.owner = owner;
        this.value = value;
        this.list = list;
    }

    public void run() {
        if (this.value != null) {
            this.list.setSelectedValue(this.value, true);
            return;
        }
        this.list.setSelectedIndex(0);
    }
}
