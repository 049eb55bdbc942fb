/*
 * Subclass of ModelElementLabel that adds no fields, methods or constructors.
 */
package app.ui;

public class DefaultToolPanel extends ModelElementLabel {
}
