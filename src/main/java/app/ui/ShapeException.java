/*
 * Declares a checked exception with no members beyond those inherited from Exception.
 */
package app.ui;

public class ShapeException extends Exception {
}
