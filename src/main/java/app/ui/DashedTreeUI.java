/*
 * Windows-look tree UI that draws row connector lines dashed, using one shared stroke, and sets
 * the tree font on construction.
 */
package app.ui;

import com.sun.java.swing.plaf.windows.WindowsTreeUI;

import java.awt.BasicStroke;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Stroke;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class DashedTreeUI extends WindowsTreeUI {
    /**
     * Built once in the static block and shared by both paint methods; a BasicStroke cannot change
     * after construction, so every instance can share it.
     */
    static final BasicStroke dashedStroke;
    static final float[] dashPattern = {1.0F};

    static {
        // The pattern {1} gives 1 px on, 1 px off.
        dashedStroke = new BasicStroke(1.0F, BasicStroke.CAP_BUTT, BasicStroke.JOIN_MITER, 10F, dashPattern, 0.0F);
    }

    protected void paintVerticalLine(Graphics graphics, JComponent component, int x, int top, int bottom) {
        Graphics2D g2 = (Graphics2D)graphics;
        // The previous stroke is restored afterwards so later painting on this Graphics is not
        // dashed.
        Stroke oldStroke = g2.getStroke();
        g2.setStroke(dashedStroke);
        g2.drawLine(x, top, x, bottom);
        g2.setStroke(oldStroke);
    }

    public DashedTreeUI() {
        // This sets the global "Tree.font" default, so it affects every tree created after this
        // UI.
        UIManager.put("Tree.font", new Font("PMingLiU", Font.PLAIN, 12));
    }

    /**
     * Returns a horizontal leg buffer of 1 pixel in place of the inherited value.
     */
    protected int getHorizontalLegBuffer() {
        return 1;
    }

    protected void paintHorizontalLine(Graphics graphics, JComponent component, int y, int left, int right) {
        Graphics2D g2 = (Graphics2D)graphics;
        Stroke oldStroke = g2.getStroke();
        g2.setStroke(dashedStroke);
        // The line starts one pixel right of left.
        graphics.drawLine(left + 1, y, right, y);
        g2.setStroke(oldStroke);
    }
}
