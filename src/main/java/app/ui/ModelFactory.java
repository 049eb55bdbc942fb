/*
 * Abstract factory that maps one XML settings element to a cell editor provider.
 */
package app.ui;

/**
 * Builds the cell editor provider that an XML settings element describes.
 */
public abstract class ModelFactory {
    public abstract CellEditorProvider createModel(XmlElementWrapper element);
}
