/*
 * Lays out an element's text as a glyph outline in a font built from the element's attributes,
 * rescales the outline against the target's size and fills it on a graphics object the target
 * returns for the element's name.
 */
package app.ui;

import java.awt.Font;
import java.awt.Shape;
import java.awt.font.FontRenderContext;
import java.awt.geom.AffineTransform;
import java.awt.geom.GeneralPath;
import java.awt.geom.PathIterator;

public class FontGlyphConverter extends ElementVisitor2 {

    public FontGlyphConverter() {
    }


    public void visit(RenderTarget diagram, ZoomState element) {
        PaintAttributes e = (PaintAttributes) element;
        // Font takes name, style and size, so the label names the font, getCount gives the style
        // bits and getIndex the point size.
        Font f = new Font(e.getLabel(), e.getCount(), e.getIndex());
        AffineTransform at = new AffineTransform(e.getTransform().getScaleX(), e.getTransform().getShearY(), e.getTransform().getShearX(), e.getTransform().getScaleY(), e.getTransform().getTranslateX(), e.getTransform().getTranslateY());
        // The two booleans are the anti-aliasing and fractional-metrics flags; getFontName
        // supplies the text, and alpha and stroke width serve as the outline's x and y origin.
        Shape glyph = f.createGlyphVector(new FontRenderContext(at, e.isFilled(), e.isClosed()), e.getFontName()).getOutline(e.getAlpha(), e.getStrokeWidth());
        // Outlines of any other Shape class are not drawn.
        if (glyph instanceof GeneralPath) {
            PathIterator pathIterator = ((GeneralPath) glyph).getPathIterator(null);
            GeneralPath path = new GeneralPath();
            float coordinates[] = new float[6];
            // x is multiplied by offsetY over width and y by offsetX over height; with offsetY 200
            // and width 100, x = 3 becomes 6.
            float hscale = (float) diagram.getOffsetX() / (float) diagram.getHeight();
            float wscale = (float) diagram.getOffsetY() / (float) diagram.getWidth();

            while (!pathIterator.isDone()) {
                switch (pathIterator.currentSegment(coordinates)) {
                    case PathIterator.SEG_MOVETO:  //move the path to a specific coordinate
                        path.moveTo(coordinates[0] * wscale, coordinates[1] * hscale);
                        break;
                    case PathIterator.SEG_LINETO:  //draws a line segment from previous co-ords to specified coordinates.
                        path.lineTo(coordinates[0] * wscale, coordinates[1] * hscale);
                        break;
                    case PathIterator.SEG_QUADTO:
                        path.quadTo(coordinates[0] * wscale, coordinates[1] * hscale, coordinates[2] * wscale, coordinates[3] * hscale);
                        break;
                    case PathIterator.SEG_CUBICTO:
                        path.curveTo(coordinates[0] * wscale, coordinates[1] * hscale, coordinates[2] * wscale, coordinates[3] * hscale, coordinates[4] * wscale, coordinates[5] * hscale);
                        break;
                    case PathIterator.SEG_CLOSE:
                        path.closePath();
                        break;
                }
                // The coordinates array is reused; each segment type reads only its first 2, 4 or
                // 6 entries.
                pathIterator.next();

            }
            diagram.getGraphics(e.getName()).fill((Shape) (path));
        }
    }
}
