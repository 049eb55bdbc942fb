/*
 * Runs the inherited process by calling start when process is invoked.
 */
package app.ui;

public class ProcessCommand extends ProcessBase {

  public void process() {
    start();
  }
}
