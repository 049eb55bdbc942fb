package app.ui;

/**
 * This is a factory interface that creates a marker for a diagram.
 *
 */
public interface ElementFactory9
{

	ViewMarker2 create(AbstractDiagram diagram);
}
