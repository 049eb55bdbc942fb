package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Stroke;

/**
 * Paints a shape with a header box, a dashed line below it and an optional
 * end cross.
 *
 */
public     class StateShapePainter extends DiagramOverlayRenderer {

    /**
     * Height of the header box in pixels; the dashed line starts at its bottom edge.
     */
    public static final int HEADER_HEIGHT = 40;
    private static final float[] DASH_PATTERN = { 8 };
    private static final BasicStroke DASHED_STROKE = new BasicStroke(1.0F, BasicStroke.CAP_BUTT,
            BasicStroke.JOIN_MITER, 10.0F, DASH_PATTERN, 0.0F);
    private static final BasicStroke THICK_STROKE = new BasicStroke(2.5F);
    public static final int ROW_COUNT = 28;
    private Stroke lineStroke = new BasicStroke(2.0F);

    /**
     * Scales by the header height: 0.5 gives 20. The cast truncates toward zero.
     */
    public static int toHeaderPixels(double value) {
        return (int) (value * HEADER_HEIGHT);
    }

    /**
     * Scales by 28: 0.5 gives 14.
     */
    public static int toRowPixels(double value) {
        return (int) (value * ROW_COUNT);
    }

    /**
     * Scales by 68: 0.5 gives 34.
     */
    public static int toColumnPixels(double value) {
        return (int) (value * 68);
    }

    /**
     * Test if a point at (x, y) is in this shape.
     * We have two regions here, one is header, the other is the narrow
     * strip around the vertical line below it.
     */
    public boolean hitTest(int x, int y, DiagramShape ctx, boolean b) {
        // Coordinates are relative to the shape. The header height is scaled by the display
        // options. The strip is 14 px wide around the center: for a width of 100, x runs from 43
        // to 57.
        ctx.getSize(cachedSize);
        return (x >= 0 && y >= 0 && x <= cachedSize.width && y <= toHeaderPixels(ctx.getCanvas().getZoom()))
                || (x >= cachedSize.width / 2 - 7 && x <= cachedSize.width / 2 + 7 && y >= toHeaderPixels(ctx.getCanvas().getZoom()));
    }

    /**
     * Returns 1 for any vp.
     */
    public static int getSpan(double vp) {
        return 1;
    }

    /**
     * paint this shape.
     */
    public void paintLayers(Graphics2D g2d, DiagramShape shape) {
        shape.getSize(cachedSize);
        if (shape.getController() instanceof ClassPresentation) {
            ClassPresentation presentation = (ClassPresentation) shape.getController();
            if (shape.isFilled()) {
                applyPaint(shape, g2d);
                g2d.fillRect(0, 0, cachedSize.width, HEADER_HEIGHT);
                restorePaint(shape, g2d);
            }
            g2d.setColor(shape.getForeground());
            // An active object's outline uses a 2-px stroke inset by 1, so the thicker line stays
            // inside the header.
            if (presentation.isActive()) {//active object's rectangle
                Stroke currentStroke = g2d.getStroke();
                g2d.setStroke(lineStroke);//set the line thickness to 2.
                g2d.drawRect(1, 1, cachedSize.width - 3, HEADER_HEIGHT - 3);
                g2d.setStroke(currentStroke);// restore the line thickness
            } else {
                g2d.drawRect(0, 0, cachedSize.width - 1, HEADER_HEIGHT);
            }
            // paint the dashed life line
            Stroke currentStroke = g2d.getStroke();
            // Each stroke change is undone after drawing, so the Graphics leaves with the stroke
            // it came in with.
            g2d.setStroke(DASHED_STROKE);
            // A destroyed shape's line stops 11 px above the bottom. The cross is drawn between
            // height - 21 and height - 1.
            if (presentation.getAbstractFlag()) {
                g2d.drawLine(cachedSize.width / 2, HEADER_HEIGHT,
                        cachedSize.width / 2, cachedSize.height - 11);
            } else {
                g2d.drawLine(cachedSize.width / 2, HEADER_HEIGHT,
                        cachedSize.width / 2, cachedSize.height);
            }
            g2d.setStroke(currentStroke);
            //paint a cross at the end of the line
            if (presentation.getAbstractFlag()) {// set the line thickness to 2.5
                g2d.setStroke(THICK_STROKE);
                g2d.drawLine(cachedSize.width / 2 - 10, cachedSize.height - 21,
                        shape.getWidth() / 2 + 10, cachedSize.height - 1);

                g2d.drawLine(cachedSize.width / 2 - 10, cachedSize.height - 1,
                        cachedSize.width / 2 + 10, cachedSize.height - 21);
                g2d.setStroke(currentStroke);

            }
        } else {
            // presentation is not a class presentation
            g2d.setColor(Color.red);
            g2d.drawRect(0, 0, cachedSize.width - 1, cachedSize.height - 1);
        }

    }

}
