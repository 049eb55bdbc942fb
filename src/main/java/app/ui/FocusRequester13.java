/*
 * Runnable that asks the owning panel's parameter table for keyboard focus when run.
 */
package app.ui;

class FocusRequester13 implements Runnable {
    private final ParameterEditorPanel2 owner;

    FocusRequester13(ParameterEditorPanel2 panel) {
        this.owner = panel;
    }

    @Override
    public void run() {
        this.owner.parameterTable.requestFocus();
    }
}
