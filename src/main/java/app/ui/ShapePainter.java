/*
 * Callback that paints one shape on a graphics context, given a graph and clip bounds.
 */
package app.ui;

import java.awt.Graphics2D;
import java.awt.Shape;
import java.awt.geom.Rectangle2D;

public interface ShapePainter
{
    void paintItem(Graphics2D graphics, DotGraph dotGraph, Rectangle2D clipBounds, Shape shape);
} // class: ShapePainter
