/*
 * Subclass of LayoutNode that declares no members of its own.
 */
package app.ui;

public class Operation2 extends LayoutNode
{

}
