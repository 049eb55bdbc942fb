/*
 * Checked exception whose message quotes the given directory name.
 */
package app.ui;

public class DirectoryNotFoundException extends Exception {
  public DirectoryNotFoundException(String dirname) {
    super("Directory \"" + dirname + "\" does not exist.");
  }
}
