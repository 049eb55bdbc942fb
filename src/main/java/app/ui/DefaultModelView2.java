/*
 * Subclass of XmiDiagramElementLoader that inherits all its behavior unchanged.
 */
package app.ui;

public class DefaultModelView2 extends XmiDiagramElementLoader {
}
