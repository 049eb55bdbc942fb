/*
 * Abstract subclass of ElementHandler that adds no members of its own.
 */
package app.ui;

public abstract class AbstractViewNode2 extends ElementHandler {}
