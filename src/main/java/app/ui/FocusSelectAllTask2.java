/*
 * Runnable that focuses the owning TextValueEditor's value field and selects all of its text.
 */
package app.ui;

class FocusSelectAllTask2 implements Runnable {
    private final TextValueEditor owner;

    @Override
    public void run() {
        owner.valueField.requestFocus();
        owner.valueField.selectAll();
    }

    FocusSelectAllTask2(TextValueEditor owner) {
        this.owner = owner;
    }
}
