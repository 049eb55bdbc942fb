/*
 * Runnable that moves keyboard focus to the panel's combo box when run.
 */
package app.ui;

class FocusRequester2 implements Runnable {
    private final ChoicePropertyPanel panel;
    
    public void run() {
        panel.comboBox.requestFocus();
    }
    
    FocusRequester2(ChoicePropertyPanel p) {
        panel = p;
    }
}
