/*
 * Stand-alone preview window: main opens a 400 by 400 frame with an arrow-head property panel
 * above a titled canvas. The panel edits a link painter whose target is a blue line style of
 * weight 2. A RepaintingUpdateListener, built from the demo, the painter and the canvas, is
 * registered as the panel's observer.
 */
package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.geom.Point2D;

import javax.swing.BorderFactory;
import javax.swing.JFrame;

public class PreviewDemo
{

    private LineShape2 style = new ScaledRenderer();

    public void setStyle(LineShape2 g2dlinestyle)
    {
        style = g2dlinestyle;
    }

    public static void main(String as[])
    {
        new PreviewDemo();
    }

    public LineShape2 getStyle()
    {
        return style;
    }

    public PreviewDemo()
    {
        JFrame jframe = new JFrame();
        jframe.setSize(400, 400);
        // A local line style, separate from the style field; the painter is given this one as its
        // target.
        LineShape2 g2dlinestyle = new ScaledRenderer();
        g2dlinestyle.setLineColor(Color.BLUE);
        g2dlinestyle.setLineWeight(2);
        DiagramCanvas2 basiccanvas = new DiagramCanvas2();
        basiccanvas.setBorder(BorderFactory.createTitledBorder("Preview"));
        LinkDrawer diagrampainter1 = new LinkDecorationPainter();
        diagrampainter1.setTarget(g2dlinestyle);
        ArrowHeadPropertyPanel arrowheadpropertypanel = new ArrowHeadPropertyPanel(diagrampainter1, true);
        // In the north slot, only the height of 80 counts; the width of 10 is stretched to the
        // frame.
        arrowheadpropertypanel.setPreferredSize(new Dimension(10, 80));
        arrowheadpropertypanel.addObserver(new RepaintingUpdateListener(this, diagrampainter1, basiccanvas));
        // The panel is set as both the hovered and the selected element of the canvas.
        basiccanvas.setHovered(arrowheadpropertypanel);
        basiccanvas.setSelected(arrowheadpropertypanel);
        // The constraints "North" and "Center" place the panel above the canvas in the content
        // pane's BorderLayout.
        jframe.getContentPane().add("North", arrowheadpropertypanel);
        jframe.getContentPane().add("Center", basiccanvas);
        // Closing the window ends the process.
        jframe.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
        jframe.setVisible(true);
    }

    public void drawGuide(Graphics2D graphics2d, Point2D point2d, Point2D point2d1)
    {
    }
}
