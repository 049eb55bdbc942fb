/*
 * When the callback is invoked, it ends the whole JVM with status 0.
 */
package app.ui;

class ExitAction implements Callback {

  public void invoke() {
    System.exit(0);
  }//invoke
}
