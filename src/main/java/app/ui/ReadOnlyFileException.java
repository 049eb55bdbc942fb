/*
 * A checked exception whose message quotes the file name and says the file is read only.
 */
package app.ui;

public class ReadOnlyFileException extends Exception {
  public ReadOnlyFileException(String filename) {
    super("File \"" + filename + "\" is read only.");
  }
}
