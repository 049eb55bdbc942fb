/*
 * An empty subclass of XmiDiagramElementLoader that adds no members of its own.
 */
package app.ui;

public class CollaborationLinkDefaults extends XmiDiagramElementLoader {
}
