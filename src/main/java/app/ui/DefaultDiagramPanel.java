/*
 * Subclass of ContainerNode that declares no members of its own.
 */
package app.ui;

public class DefaultDiagramPanel
    extends ContainerNode
{

}
