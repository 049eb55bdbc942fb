/*
 * Schema node listener that can also find the view element shown for a model element.
 */
package app.ui;

public interface ViewLookup extends SchemaNodeListener {
  public ElementBase findViewFor(ModelElement5 element);
}
