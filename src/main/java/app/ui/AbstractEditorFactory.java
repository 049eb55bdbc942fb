package app.ui;

/**
 * Base class for editor factories.
 */
public abstract class AbstractEditorFactory {
    /**
     * Each subclass decides which editor type to build for an XML element.
     */
    public abstract TypeDescriptor createEditor(XmlElementWrapper xmlElement);
}
