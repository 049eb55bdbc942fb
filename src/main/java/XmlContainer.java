/**
 * Marks the wrappers that can hold child nodes: the document and its elements.
 */
public interface XmlContainer {
}
