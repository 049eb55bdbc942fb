/*
 * Abstract hook that joins a source item to a destination item through a link on a diagram target.
 */
package app.ui;

public abstract class AbstractLinkBuilder {
public abstract void buildLink(DiagramTarget target, LayoutItem source, PointedElement link, LayoutItem destination);
}
