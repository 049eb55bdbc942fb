/*
 * Opens a frame with seven tabs, each holding a white panel built around this frame, and gives it
 * paintStyle0 to paintStyle6, which draw every numbered arrowhead at size index 0 to 6.
 * drawArrowheads makes each renderer by class name, rotates the graphics about the end of a
 * reference line, lets the renderer draw there, then undoes the rotation, resets the stroke and
 * writes the arrowhead's number.
 */
package app.ui;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JTabbedPane;

/**
 * This demo draws all arrowheads in several sizes.
 */
public class ArrowHeadDemo extends JFrame {
    final void paintStyle2(Graphics graphics) {
        drawArrowheads(graphics, 2);
    }

    private Component createExtraLargePanel() {
        JComponent panel = new CanvasPanel2(this);
        panel.setBackground(Color.white);

        return panel;
    }

    private Component createColossalPanel() {
        JComponent panel = new DelegatingPanel(this);
        panel.setBackground(Color.white);

        return panel;
    }

    final void paintStyle5(Graphics graphics) {
        drawArrowheads(graphics, 5);
    }

    final void paintStyle4(Graphics graphics) {
        drawArrowheads(graphics, 4);
    }

    final void paintStyle0(Graphics graphics) {
        drawArrowheads(graphics, 0);
    }

    final void paintStyle6(Graphics graphics) {
        drawArrowheads(graphics, 6);
    }

    final void paintStyle1(Graphics graphics) {
        drawArrowheads(graphics, 1);
    }

    /**
     * Draw all currently defined arrowheads with given rendering style
     */
    private void drawArrowheads(Graphics g, int style) {
        Graphics2D g2d = (Graphics2D) g;
        g.setColor(Color.black);

        // Layout starts at (20, 40); each reference line is 140 pixels long and rows and columns
        // are spaced 62 pixels apart.
        int x = 20;
        int y = 40;
        int length = 140;
        int offset = 62;

        // Renderer classes are found by appending the loop number to this prefix, so the loop
        // bound must match how many such classes exist.
        String PACKAGE = "arrowheadrenderer.VArrowHead";

        for (int i = 1; i <= 45; i++) {
            Point2D leftStart = new Point2D.Double(x,
                    y);
            Point2D rightEnd = new Point2D.Double(x +
                    length,
                    y);

            // draw line for reference
            g.drawLine((int) leftStart.getX(), (int) leftStart.getY(),
                (int) rightEnd.getX(), (int) rightEnd.getY());

            // Any failure loading or drawing one arrowhead is printed and skipped, so the
            // remaining numbers are still drawn.
            try {
                // rotate coordinate system
                double angle = LineShape2.angle(leftStart, rightEnd);
                // Turning the coordinate system about the line's right end lets the renderer draw
                // relative to the line's direction.
                g2d.rotate(angle, rightEnd.getX(), rightEnd.getY());

                // draw arrowhead
                LineShape2 renderer = (LineShape2) Class.forName(PACKAGE +
                        i).newInstance();
                // The style argument becomes the renderer's size index, so each tab shows the same
                // arrowheads at a different size.
                renderer.setSizeIndex(style);
                renderer.drawArrow(g2d, leftStart, rightEnd);

                // undo rotation
                g2d.rotate(-angle, rightEnd.getX(), rightEnd.getY());

                // reset stroke
                g2d.setStroke(new BasicStroke(1.0f));

                // draw number
                g.drawString(String.valueOf(i), x, y);
            } catch (Throwable th) {
                th.printStackTrace();
            }

            // next column?
            if ((i % 10) == 0) {
                // Ten arrowheads fill a column: after number 10, y has reached 40 + 9 × 62 = 598,
                // x moves from 20 to 222 and y returns to 40, so 45 arrowheads take five columns,
                // the last holding five.
                x += length + offset;
                y = 40;
            } else {
                y += offset;
            }
        }
    }

    private Component createSmallPanel() {
        JComponent panel = new DiagramPanel5(this);
        panel.setBackground(Color.white);

        return panel;
    }

    private void buildContent() {
        getContentPane().add(createTabs());
    }

    private Component createMediumPanel() {
        JComponent panel = new PaintDelegatePanel(this);
        panel.setBackground(Color.white);

        return panel;
    }

    private Component createTabs() {
        JTabbedPane tabs = new JTabbedPane();
        tabs.addTab("Very Small", createVerySmallPanel());
        tabs.addTab("Small", createSmallPanel());
        tabs.addTab("Medium", createMediumPanel());
        tabs.addTab("Large", createLargePanel());
        tabs.addTab("Extra Large", createExtraLargePanel());
        tabs.addTab("Jumbo", createJumboPanel());
        tabs.addTab("Colossal", createColossalPanel());
        // Index 2 is the "Medium" tab, shown first.
        tabs.setSelectedIndex(2);

        return tabs;
    }

    final void paintStyle3(Graphics graphics) {
        drawArrowheads(graphics, 3);
    }

    private Component createVerySmallPanel() {
        JComponent panel = new PaintDelegatePanel2(this);
        panel.setBackground(Color.white);

        return panel;
    }

    private Component createLargePanel() {
        JComponent panel = new DiagramPanel(this);
        panel.setBackground(Color.white);

        return panel;
    }

    private Component createJumboPanel() {
        JComponent panel = new CanvasPanel(this);
        panel.setBackground(Color.white);

        return panel;
    }

    public static void main(String[] args) {
        // standalone mode
        new ArrowHeadDemo();
    }

    public ArrowHeadDemo() {
        // build top level objects
        setSize(400, 400);
        buildContent();
        setVisible(true);
        // The frame is sized 400 by 400 and shown before being maximized, and closing it ends the
        // program.
        setExtendedState(JFrame.MAXIMIZED_BOTH);
        setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
    }
}
