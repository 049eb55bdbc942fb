/*
 * When run, moves focus to the editor's path field and selects all of its text.
 */
package app.ui;

class SelectAllRunnable3 implements Runnable {
    private final ElementReferenceEditor panel;

    public void run() {
        panel.pathField.requestFocus();
        panel.pathField.selectAll();
    }

    SelectAllRunnable3(ElementReferenceEditor panel) {
        this.panel = panel;
    }
}
