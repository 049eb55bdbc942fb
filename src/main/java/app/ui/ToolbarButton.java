/*
 * Button that takes its tooltip text from the owning SplitArrowButton and, after normal painting,
 * has the owner draw its arrow border on top.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.event.MouseEvent;

import javax.swing.Icon;
import javax.swing.JButton;

class ToolbarButton extends JButton
{
    private final SplitArrowButton owner;

    public String getToolTipText(MouseEvent mouseevent)
    {
        return owner.getToolTipText();
    }

    ToolbarButton(SplitArrowButton splitarrowbutton, Icon icon)
    {
        super(icon);
        owner = splitarrowbutton;
    }

    public void paint(Graphics g)
    {
        super.paint(g);
        owner.paintArrowBorder(g);
    }
}
