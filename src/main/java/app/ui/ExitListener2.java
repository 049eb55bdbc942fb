/*
 * A callback whose execution ends the whole JVM with exit status zero.
 */
package app.ui;

class ExitListener2 implements Callback3 {

  public void execute() {
    System.exit(0);
  }
}
