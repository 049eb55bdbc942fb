/*
 * Builds icon items from wrapped XML elements; one variant takes an extra string.
 */
package app.ui;

public interface ModelElementFactory {
  public IconItem createElement(XmlElementWrapper element);

  public IconItem createNamedElement(XmlElementWrapper node, String s);
}
