package app.ui;

/**
 * Marks the readers of the project XML (the element and attribute names they read).
 */
public interface ProjectXmlTags {
}
