/*
 * Declares a class with no fields or methods, so only the implicit no-argument constructor exists.
 */
package app.ui;

public class EmptyStub {
}
