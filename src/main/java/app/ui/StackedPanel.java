/*
 * A transparent JPanel that lays its children in one vertical column and keeps its side margins as
 * an empty border, rebuilt whenever either margin changes.
 */
package app.ui;

import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JPanel;

/**
 * Transparent panel that stacks its children top to bottom, inset by a left and a right margin.
 */
public class StackedPanel extends JPanel
{
    private int leftMargin;
    private int rightMargin;

    public StackedPanel()
    {
        setLayout(new BoxLayout(this, BoxLayout.Y_AXIS));
        setOpaque(false);
    }

    public void setLeftMargin(int leftMargin)
    {
        this.leftMargin = leftMargin;
        // The border is built from both fields, so setting the margins in either order keeps both;
        // top and bottom always stay 0.
        setBorder(BorderFactory.createEmptyBorder(0, this.leftMargin, 0, rightMargin));
    }

    public void setRightMargin(int rightMargin)
    {
        this.rightMargin = rightMargin;
        setBorder(BorderFactory.createEmptyBorder(0, leftMargin, 0, this.rightMargin));
    }
}
