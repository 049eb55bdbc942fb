/*
 * Declares a LayoutNode subtype that adds no members of its own.
 */
package app.ui;

public class EmptyNode2 extends LayoutNode {
}
