/*
 * Border whose four sides are drawn from an ElementStyle2 model, each side in its own color and
 * thickness.
 */
package app.ui;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.border.Border;

public class DiagramBorder implements Border {

    private ElementStyle2 model;

    /**
     * Without a model the insets are a single left pixel. With a model the sides are margin at the
     * top, height at the bottom, inner width on the right and stroke width plus one on the left.
     */
    public Insets getBorderInsets(Component c) {
        if (model == null) {
            return new Insets(0, 1, 0, 0);
        } else {
            return new Insets(model.getMargin(),
                    model.getStrokeWidth() + 1,
                    model.getHeight(),
                    model.getInnerWidth());
        }
    }

    public void setModel(ElementStyle2 model) {
        this.model = model;
    }


    /**
     * The given rectangle is ignored and the component's own size is used. Later loops paint over
     * earlier ones where sides meet, so the left side in selection color wins at the corners. For
     * example, a margin of 2 draws rows 1 and 0.
     */
    public void paintBorder(Component c, Graphics g, int x, int y, int width, int height) {
        if (model != null) {

            g.setColor(model.getLineColor());
            for (int i = model.getMargin() - 1; i >= 0; i--) {
                g.drawLine(0, 0 + i,
                        c.getWidth() - 1, 0 + i);
            }

            g.setColor(model.getForegroundColor());

            for (int i = model.getHeight() - 1; i >= 0; i--) {
                g.drawLine(0, c.getHeight() - 1 - i,
                        c.getWidth() - 1, c.getHeight() - 1 - i);
            }

            g.setColor(model.getHighlightColor());
            for (int i = model.getInnerWidth() - 1; i >= 0; i--) {
                g.drawLine(c.getWidth() - 1 - i, 0, c.getWidth() - 1 - i, c.getHeight() - 1);
            }

            g.setColor(model.getSelectionColor());
            for (int i = model.getStrokeWidth() - 1; i >= 0; i--) {
                g.drawLine(0 + i, 0, 0 + i, c.getHeight() - 1);
            }

        }
    }

    public boolean isBorderOpaque() {
        return true;
    }
}
