/*
 * Runnable that moves keyboard focus to the owning editor's combo when run.
 */
package app.ui;

class FocusRequester4 implements Runnable {
	private final PropertyComboEditor owner;

    FocusRequester4(PropertyComboEditor outer) {
        owner = outer;
    }
        
    public void run() {
        owner.combo.requestFocus();
    }
}
