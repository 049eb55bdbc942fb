/*
 * Paints a black line across the middle of its bounds, horizontal or vertical, with an optional
 * filled triangle at each end. The position, start, end and offset values are only stored and
 * returned here; painting uses just the orientation, the arrows flag and the component size.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;

import javax.swing.JComponent;

class ConnectorLine extends JComponent {

    private final PageMarginEditor owner;

    private int position;
    // 0 is horizontal, anything else vertical
    private int orientation;
    private boolean dashed;
    private boolean arrows;
    private double startPos;
    private double endPos;
    private double offset;

    public ConnectorLine(PageMarginEditor owner, int position, int orientation, boolean dashed) {
        this.owner = owner;
        // Start and end stay at -1 until they are set.
        endPos = -1;
        startPos = -1;
        this.position = position;
        if (orientation == 0) {
            this.orientation = 0;
        } else {
            this.orientation = 1;
        }
        this.dashed = dashed;
    }

    public double getEndPos() {
        return endPos;
    }

    public void setStartPos(double newValue) {
        startPos = newValue;
    }

    public boolean isDashed() {
        return dashed;
    }

    public void setOffset(double newValue) {
        offset = newValue;
    }

    public void paint(Graphics g) {
        Graphics2D g2d = (Graphics2D) g;

        int w = this.getWidth();
        int h = this.getHeight();

        g2d.setColor(Color.black);
        // The stroke follows the arrows flag: lines without arrows use the editor's dashed stroke.
        // The dashed field is not read here.
        if (!arrows) {
            g2d.setStroke(PageMarginEditor.DASHED_STROKE);
        }
        if (orientation == 0) {
            g2d.drawLine(0, h / 2, w, h / 2);
            if (arrows) {
                // Each end cap is a triangle 5 pixels deep pointing inward; for a 100 by 10
                // horizontal line the left one spans (0,0), (0,10) and (5,5).
                g2d.fillPolygon(new int[] {0, 0, 5, 0}, new int[] {0, h, h / 2, 0}, 4);
                g2d.fillPolygon(new int[] {w, w, w - 5, w}, new int[] {0, h, h / 2, 0}, 4);
            }
        } else {
            g2d.drawLine(w / 2, 0, w / 2, h);
            if (arrows) {
                g2d.fillPolygon(new int[] {0, w, w / 2, 0}, new int[] {0, 0, 5, 0}, 4);
                g2d.fillPolygon(new int[] {0, w, w / 2, 0}, new int[] {h, h, h - 5, h}, 4);
            }
        }
    }

    public int getOrientation() {
        return orientation;
    }

    public double getOffset() {
        return offset;
    }

    public void setArrows(boolean arrow) {
        arrows = arrow;
    }

    public int getPosition() {
        return position;
    }

    public double getStartPos() {
        return startPos;
    }

    public void setEndPos(double newValue) {
        endPos = newValue;
    }
}
