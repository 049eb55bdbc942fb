/*
 * Marker interface that adds no members to the diagram constants it extends.
 */
package app.ui;

public interface ExtensionPoint extends DiagramConstants2
{
}
