package app.ui;

import java.awt.Graphics;

/**
 * Translates the graphics of a render target by the state's position,
 * scaled to the target's size.
 *
 */
public class PointTransformer extends ElementVisitor2 {

    public void visit(RenderTarget canvas, ZoomState state) {
        // Any state that is not a Position makes this cast throw.
        Position graphicState = (Position) state;
        Graphics g = canvas.getGraphics(graphicState.getName());
        // The x offset uses the state's y. For example, y 50, offsetY 200 and width 400 give 25.
        int textX = (int) ((graphicState.getY() * canvas.getOffsetY()) / canvas.getWidth());
        int textY = (int) ((graphicState.getX() * canvas.getOffsetX()) / canvas.getHeight());
        g.translate(textX, textY);
    }
}
