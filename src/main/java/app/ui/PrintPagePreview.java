/*
 * Draws a small page mock-up for print preview at one fifth of the default printer paper size. The
 * PreviewPanel passed in supplies a top and a bottom group, whose position and preferred height
 * frame the body, and flags saying whether each group is shown. Painting fills the area white and
 * draws five gray placeholder lines in the body. It then lets the child components paint and draws
 * black rules around each visible group.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagLayout;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;

import javax.swing.JComponent;
import javax.swing.border.MatteBorder;

public class PrintPagePreview extends JComponent
{

    public void paint(Graphics g)
    {
        g.setColor(Color.white);
        g.fillRect(0, 0, getWidth(), getHeight());

        // Draw five lines
        g.setColor(Color.gray);

        // Body lines span 70% of the width and start 15% from the left, so they sit centered.
        int length = (int) (getWidth() * 0.7);
        // The space between the top group's lower edge and the bottom group's preferred height is
        // split into six parts. That gives one gap above the first line, four between lines and
        // one below the last. With a height of 200, the top group at y 10 with height 30, and a
        // bottom height of 40, the result is (200 - 40 - 40) / 6 = 20. The lines fall at 60, 80,
        // 100, 120 and 140.
        int quarter = (int) ((getHeight() - (layout.topGroup.getY() + layout.topGroup.preferredHeight) - layout.bottomGroup.preferredHeight) / 6.0f);
        int verticalOrigin = layout.topGroup.getY() + layout.topGroup.preferredHeight + quarter;
        int horizontalOrigin = (int) (getWidth() * 0.15);

        // The first line starts 10 pixels further right than the four that follow.
        g.drawLine(horizontalOrigin + 10, verticalOrigin, horizontalOrigin + length, verticalOrigin);
        verticalOrigin += quarter;

        for (int i = 1; i < 5; i++)
        {
            g.drawLine(horizontalOrigin, verticalOrigin, horizontalOrigin + length, verticalOrigin);
            verticalOrigin += quarter;
        } // for

        // Children and border paint after the gray lines, so they draw over them, and the black
        // rules drawn next stay on top.
        super.paint(g);

        g.setColor(Color.black);
        // Rules span 90% of the width from 5% in, wider than the body lines.
        length = (int) (getWidth() * 0.9);
        horizontalOrigin = (int) (getWidth() * 0.05);

        if (layout.topVisibleFlag)
        {
            // Each visible group gets a rule 3 pixels inside its top edge and another inside its
            // bottom edge, using its actual height rather than the preferred height used for the
            // body.
            g.drawLine(horizontalOrigin, layout.topGroup.getY() + 3, horizontalOrigin + length, layout.topGroup.getY() + 3);
            g.drawLine(horizontalOrigin, layout.topGroup.getY() + layout.topGroup.getHeight() - 3, horizontalOrigin + length, layout.topGroup.getY() + layout.topGroup.getHeight() - 3);
        } // if

        if (layout.bottomVisibleFlag)
        {
            g.drawLine(horizontalOrigin, layout.bottomGroup.getY() + 3, horizontalOrigin + length, layout.bottomGroup.getY() + 3);
            g.drawLine(horizontalOrigin, layout.bottomGroup.getY() + layout.bottomGroup.getHeight() - 3, horizontalOrigin + length, layout.bottomGroup.getY() + layout.bottomGroup.getHeight() - 3);
        } // if
    } // method: paint


    public PrintPagePreview(PreviewPanel layout)
    {
        this.layout = layout;

        paper = PrinterJob.getPrinterJob().defaultPage().getPaper();
        setBorder(new MatteBorder(1, 1, 3, 3, Color.BLACK));
        // Paper size is in points, so a 612 by 792 page gives 122 by 158 pixels after the division
        // and truncation. The minimum size equals this, so layout cannot shrink the preview.
        setPreferredSize(new Dimension((int) (paper.getWidth() / 5.0), (int) (paper.getHeight() / 5.0)));
        setMinimumSize(getPreferredSize());
        setLayout(new GridBagLayout());
    } // constructor


    private final PreviewPanel layout;
    Paper paper;
} // class: PrintPagePreview
