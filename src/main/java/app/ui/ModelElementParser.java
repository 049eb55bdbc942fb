/*
 * Contract for turning one configuration node into the factory that builds that element type.
 */
package app.ui;

/**
 * Reads the definition of one model element type from its configuration node.
 */
public interface ModelElementParser {

    ClassElementFactory2 parseModelElement(XmlElementWrapper element);
}
