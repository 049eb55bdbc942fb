/*
 * Concrete presentation type that adds nothing to its base class.
 */
package app.ui;

public class BasicDiagram extends PresentationBase {}
