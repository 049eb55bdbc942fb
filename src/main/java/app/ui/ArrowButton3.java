/*
 * Paints a small triangular arrow, built from the ShapeConstants point tables and centred in the
 * button, over a background chosen from the shared button state. Swing's normal painting runs
 * first, and the custom fill and arrow are then drawn over it.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JButton;
import javax.swing.UIManager;

/**
 * Arrow part of a toolbar button. Its look follows the pressed, rollover and armed flags of the
 * shared ToolbarActionButton, checked in that order.
 */
class ArrowButton3 extends JButton {
    /**
     * Shared with the owning ToolbarActionButton; paint reads its pressed, rollover and armed
     * fields on every repaint, so the arrow follows the main button's state.
     */
    private final ToolbarActionButton buttonState;
    
    protected ArrowButton3(ToolbarActionButton buttonState) {
        super();
        this.buttonState = buttonState;
    }
    
    public void paint(Graphics g) {
        super.paint(g);
        // Offsets the arrow table to the middle of the button: on a 16 by 20 button the arrow
        // origin is (5, 9), since 16 / 2 - 3 = 5 and 20 / 2 - 1 = 9.
        int cx = getWidth() / 2 - 3;
        int cy = getHeight() / 2 - 1;
        // Translated copies leave the shared ShapeConstants tables unchanged; fillPolygon below
        // draws only the first three points.
        int[] xpoints = new int[ShapeConstants.arrowX.length];
        int[] ypoints = new int[ShapeConstants.arrowY.length];
        for (int i = 0; i < ShapeConstants.arrowX.length; i++) {
            xpoints[i] = ShapeConstants.arrowX[i] + cx;
            ypoints[i] = ShapeConstants.arrowY[i] + cy;
        }
        
        // The tint comes from the look and feel, and the selection background is used when no
        // selection border colour is defined.
        Color curtain = UIManager.getColor("MenuItem.selectionBorderColor");
        if (curtain == null) {
            curtain = UIManager.getColor("MenuItem.selectionBackground");
        }
        
        // A disabled button ignores every state flag and draws a grey arrow on the plain button
        // background.
        if (this.isEnabled()) {
            if (buttonState.pressed) {
                g.setColor(UIManager.getColor("Button.background"));
                g.fillRect(0, 0, this.getWidth(), this.getHeight());
                g.setColor(Color.BLACK);
                g.fillPolygon(xpoints, ypoints, 3);
                
                // In the pressed state only the top and right edges are outlined.
                g.setColor(ShapeConstants.pressedEdgeColor);
                g.drawLine(0, 0, this.getWidth() - 1, 0);
                g.drawLine(this.getWidth() - 1, 0, this.getWidth() - 1, this.getHeight() - 1);
            } else if (buttonState.rollover) {
                
                g.setColor(UIManager.getColor("MenuItem.background"));
                g.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
                // Alpha 76 of 255, about 30 percent, lays a light wash of the tint over the menu
                // background.
                g.setColor(new Color(curtain.getRed(), curtain
                      .getGreen(), curtain.getBlue(), 76));
                g.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
                g.setColor(Color.BLACK);
                g.fillPolygon(xpoints, ypoints, 3);
                g.setColor(ShapeConstants.rolloverBorderColor);
                // Starting at x = -1 with the full width pushes the left side off the component,
                // so only the top, right and bottom sides of the border show.
                g.drawRect(-1, 0, this.getWidth(), this.getHeight() - 1);
            } else if (buttonState.armed) {
                // Armed draws the same way as rollover; this branch is reached only when neither
                // pressed nor rollover is set.
                g.setColor(UIManager.getColor("MenuItem.background"));
                g.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
                g.setColor(new Color(curtain.getRed(), curtain
                      .getGreen(), curtain.getBlue(), 76));
                g.fillRect(0, 0, this.getWidth() - 1, this.getHeight() - 1);
                g.setColor(Color.BLACK);
                g.fillPolygon(xpoints, ypoints, 3);
                g.setColor(ShapeConstants.rolloverBorderColor);
                g.drawRect(-1, 0, this.getWidth(), this.getHeight() - 1);
            } else { //just floating, not pressed
                g.setColor(UIManager.getColor("Button.background"));
                g.fillRect(0, 0, this.getWidth(), this.getHeight());
                
                g.setColor(Color.BLACK);
                g.fillPolygon(xpoints, ypoints, 3);
            }
        } else {
            g.setColor(UIManager.getColor("Button.background"));
            g.fillRect(0, 0, this.getWidth(), this.getHeight());
            
            g.setColor(Color.GRAY);
            g.fillPolygon(xpoints, ypoints, 3);
        }
    }
}
