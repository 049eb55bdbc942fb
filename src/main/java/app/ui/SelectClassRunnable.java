/*
 * Selects the given element in the list and scrolls it into view, or selects the first row when no
 * element is given. The selection takes effect whenever the caller runs this Runnable.
 */
package app.ui;

import javax.swing.JList;

class SelectClassRunnable implements Runnable {

    private final ShapeContextMenu owner;

    private final JList list;

    private final ModelElement5 selection;

    SelectClassRunnable(ShapeContextMenu owner, ModelElement5 selection, JList list) {
        this.owner = owner;
        this.selection = selection;
        this.list = list;
    }

    public void run() {
        if (selection != null) {
            list.setSelectedValue(selection, true);
        } else {
            list.setSelectedIndex(0);
        }
    }
}
