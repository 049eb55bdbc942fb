/*
 * Paints one edge of a resizable frame and attaches drag listeners to itself. paintComponent
 * compares this grip's side with the owner's getFrameWidth value, both used as side codes 0 to 3:
 * code 0 paints along the grip's right edge, 1 the top, 2 the bottom and 3 the left. The kind
 * chooses between two 1-pixel lines and a 4-pixel gray strip. A grip whose side differs still
 * paints the right-edge style when the owner's code is 0 (except side 3) or the left-edge style
 * when it is 3 (except side 0); with codes 1 or 2 it paints nothing.
 */
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;

/**
 * A grip painted along one edge of a resizable frame.
 */
class EdgeGrip extends JComponent {

    /**
     * Paint style: border lines
     */
    public static final int MODE_BORDER = 0;

    /**
     * Width in pixels of a filled strip
     */
    public static final int FILL_WIDTH = 4;

    /**
     * Preferred width and height in pixels
     */
    public static final int SIZE = 7;

    /**
     * Paint style: filled strip
     */
    public static final int MODE_FILL = 1;

    Point lastPoint;
    Point startPoint;
    Bounded owner;
    boolean dragging = false;

    /**
     * Side of the frame this grip belongs to
     */
    int side;


    /**
     * Paints this edge according to the owner's current side
     * and this grip's side
     * @param graphics The <code>Graphics</code> instance to paint with
     */
    public void paintComponent(Graphics graphics)
    {
        // Matching side: draw the style for that side code.
        if (side == owner.getFrameWidth()) {

            switch(owner.getFrameWidth()) {

                // Right edge: with a width of 7 the gray line is at x=5 and the black one at x=6,
                // or the strip covers x=3 to 6.
                case 0:
                    if (kind == MODE_BORDER) {
                        graphics.setColor(Color.GRAY);
                        graphics.drawLine(getWidth()-2, 0, getWidth()-2, getHeight());
    
                        graphics.setColor(Color.BLACK);
                        graphics.drawLine(getWidth()-1, 0, getWidth()-1, getHeight());
                    }
                    else if (kind == MODE_FILL) {
                        graphics.setColor(Color.GRAY);
                        graphics.fillRect(getWidth()-4, 0, 4, getHeight());
                    }
                    break;
    
                // Top edge: light gray row 0 and white row 1, or a strip over rows 0 to 3.
                case 1:
                    if (kind == MODE_BORDER) {
                        graphics.setColor(Color.LIGHT_GRAY);
                        graphics.drawLine(0, 0, getWidth(), 0);
    
                        graphics.setColor(Color.WHITE);
                        graphics.drawLine(0, 1, getWidth(), 1);
                    }
                    else if (kind == MODE_FILL) {
                        graphics.setColor(Color.GRAY);
                        graphics.fillRect(0, 0, getWidth(), 4);
                    }
                    break;
    
                // Bottom edge: gray second-to-last row and black last row, which are rows 5 and 6
                // at a height of 7.
                case 2:
                    if (kind == MODE_BORDER) {
                        graphics.setColor(Color.GRAY);
                        graphics.drawLine(0, getHeight()-2, getWidth(), getHeight()-2);
    
                        graphics.setColor(Color.BLACK);
                        graphics.drawLine(0, getHeight()-1, getWidth(), getHeight()-1);
                    }
                    else if (kind == MODE_FILL) {
                        graphics.setColor(Color.GRAY);
                        graphics.fillRect(0, getHeight()-4, getWidth(), 4);
                    }
                    break;
    
                // Left edge: light gray column 0 and white column 1, or a strip over columns 0 to
                // 3.
                case 3:
                    if (kind == MODE_BORDER) {
                        graphics.setColor(Color.LIGHT_GRAY);
                        graphics.drawLine(0, 0, 0, getHeight());
    
                        graphics.setColor(Color.WHITE);
                        graphics.drawLine(1, 0, 1, getHeight());
                    }
                    else if (kind == MODE_FILL) {
                        graphics.setColor(Color.GRAY);
                        graphics.fillRect(0, 0, 4, getHeight());
                    }
                    break;
            }
        }
        else if (owner.getFrameWidth() == 0) {

            if (side == 3) {
                return;
            }
            if (kind == MODE_BORDER) {
                graphics.setColor(Color.GRAY);
                graphics.drawLine(getWidth()-2, 0, getWidth()-2, getHeight());

                graphics.setColor(Color.BLACK);
                graphics.drawLine(getWidth()-1, 0, getWidth()-1, getHeight());
            }
            else if (kind == MODE_FILL) {
                graphics.setColor(Color.GRAY);
                graphics.fillRect(getWidth()-4, 0, 4, getHeight());
            }
        }
        else if (owner.getFrameWidth() == 3 ) {

            if (side == 0) {
                return;
            }
            if (kind == MODE_BORDER) {
                graphics.setColor(Color.LIGHT_GRAY);
                graphics.drawLine(0, 0, 0, getHeight());

                graphics.setColor(Color.WHITE);
                graphics.drawLine(1, 0, 1, getHeight());
            }
            else if (kind == MODE_FILL) {
                graphics.setColor(Color.GRAY);
                graphics.fillRect(0, 0, 4, getHeight());
            }
        }
    }


    /**
     * @param side side of the frame this grip belongs to
     * @param owner frame whose edge this grip paints
     * @param kind <code>MODE_BORDER</code> or <code>MODE_FILL</code>
     */
    public EdgeGrip(int side, Bounded owner, int kind) {
        this.side = side;
        this.owner = owner;
        // Stored unchecked; any value other than MODE_BORDER or MODE_FILL makes paintComponent
        // draw nothing.
        this.kind = kind;
        setPreferredSize(new Dimension(SIZE, SIZE));
        // Both drag listeners receive this grip.
        addMouseListener(new DragCursorListener(this));
        addMouseMotionListener(new DragMotionListener(this));
    }

    private int kind;

}
