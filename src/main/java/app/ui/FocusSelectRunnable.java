/*
 * When run, focuses the dialog's text area and then selects all its text.
 */
package app.ui;

class FocusSelectRunnable implements Runnable {
  FocusSelectRunnable(TextAreaPanel dialog) {
    this.dialog=dialog;
  }
   
   public void run() {
     dialog.textArea.requestFocus();
     dialog.textArea.selectAll();
   }
   private final TextAreaPanel dialog;
}
