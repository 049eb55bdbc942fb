/*
 * Unchecked exception with an optional message, so it can be thrown without a throws clause.
 */
package app.ui;

public class DotSyntaxException extends RuntimeException {
  public DotSyntaxException() {
  }

  public DotSyntaxException(String message) {
    super(message);
  }
}
