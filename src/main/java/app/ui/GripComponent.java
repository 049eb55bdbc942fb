/*
 * A small Swing component painted as a filled block with a gray one-pixel border. It registers two
 * mouse listeners that receive this component. The public dragOrigin and handler fields are
 * exposed for those listeners and for the owner. setCompact switches the preferred size between
 * 8×8 and 0×0, which hides the component in size-respecting layouts.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.UIManager;

public class GripComponent extends JComponent {
    final static public String ACTIVE_TITLE_KEY = "InternalFrame.activeTitleBackground";
    final static public Dimension INACTIVE_SIZE = new Dimension(0, 0);
    final static public Dimension ACTIVE_SIZE = new Dimension(8, 8);
    public Point dragOrigin;
    public PreviewDialog handler;

    public GripComponent() {
        super();
        addMouseListener(new CanvasMouseAdapter6(this));
        addMouseMotionListener(new DragListener3(this));
    }

    public void paint(Graphics gra1)
    {
        super.paint(gra1);
        // Fills with the look-and-feel colour stored under the active title key, then draws the
        // border. The border uses width-1 and height-1 so its right and bottom lines stay inside
        // the component.
        gra1.setColor(UIManager.getColor(ACTIVE_TITLE_KEY));
        gra1.fillRect(0, 0, getWidth(), getHeight());
        gra1.setColor(Color.GRAY);
        gra1.drawLine(0, 0, getWidth() - 1, 0);
        gra1.drawLine(0, getHeight() - 1, getWidth() - 1, getHeight() - 1);
        gra1.drawLine(0, 0, 0, getHeight() - 1);
        gra1.drawLine(getWidth() - 1, 0, getWidth() - 1, getHeight() - 1);
    }

    public void setHandler(PreviewDialog handler) {
        this.handler = handler;
    }

    public void setCompact(boolean value) {
        if (value) {
            setPreferredSize(ACTIVE_SIZE);
        } else {
            setPreferredSize(INACTIVE_SIZE);
        }
    }

}
