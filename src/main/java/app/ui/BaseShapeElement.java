/*
 * Declares an abstract subclass of ElementHandler with no added members.
 */
package app.ui;

public abstract class BaseShapeElement extends ElementHandler {
}
