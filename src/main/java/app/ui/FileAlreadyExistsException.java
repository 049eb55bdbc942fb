/*
 * Checked exception whose message names the file that already exists.
 */
package app.ui;

public class FileAlreadyExistsException extends Exception {
  public FileAlreadyExistsException(String filename) {
    super("File \"" + filename + "\" already exists.");
  }
}
