/*
 * After normal painting, draws a two-pixel etched line along the bottom edge, gray above white.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;

import javax.swing.JPanel;

class SeparatorPanel extends JPanel
{    
    private final SequenceDialog owner;
    
    SeparatorPanel(SequenceDialog sequencecheckdialog)
    {
        owner = sequencecheckdialog;
    }

    public void paint(Graphics g)
    {
        super.paint(g);
        int h = getHeight();
        int w = getWidth();
        g.setColor(Color.gray);
        // For a height of 20, the gray line is at y=18 and the white line at y=19, both running
        // from x=0 to width-1.
        g.drawLine(0, h - 2, w - 1, h - 2);
        g.setColor(Color.white);
        g.drawLine(0, h - 1, w - 1, h - 1);
    }
}
