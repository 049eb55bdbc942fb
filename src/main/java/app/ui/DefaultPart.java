/*
 * Subclass of ModelElementLabel that adds no fields or methods of its own.
 */
package app.ui;

public class DefaultPart extends ModelElementLabel {
}
