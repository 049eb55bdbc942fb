/*
 * Opens a demo window with a toolbar and a scrollable canvas holding two shapes joined by two
 * connectors that run in opposite directions. The shape views come from one DiagramState template
 * and the connectors from an RLineType tool, both created against the same canvas.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JToolBar;
import javax.swing.WindowConstants;

public class ShapeDemoFrame extends JFrame {
  DiagramCanvas6 canvas = new DiagramCanvas6();
  DiagramState drawingArea = new DiagramState("Box");
  ClassFigure lineTool;

  //Main method
  public static void main(String[] args) {
  	// Log output redirection is switched on before any window is built.
  	Log.setRedirectOutput(true);
    new ShapeDemoFrame();
  }
  //Construct the frame
  public ShapeDemoFrame() {
    lineTool = new RLineType();
    getContentPane().setLayout(new java.awt.BorderLayout());
    getContentPane().add(new JScrollPane(canvas), java.awt.BorderLayout.CENTER);

    // The presentation is reset first, then two layers with unit bounds from 0,0 to 1,1 are added;
    // fill color, line color and a 20 by 20 minimum size are set on the template before any view
    // is created from it.
    drawingArea.resetPresentation();
    drawingArea.getPresentation().addLayer(new BoundedRectangle(0.0, 0.0, 1.0, 1.0));

    drawingArea.getPresentation().addLayer(new BoundedRectangle(0.0, 0.0, 1.0, 1.0));

    
    drawingArea.setMinimumSize(new Dimension(20, 20));
    drawingArea.setFillColor(Color.red);
    drawingArea.setLineColor(Color.DARK_GRAY);

    JToolBar toolBarArea = new JToolBar();

    JButton buttonBlue = new JButton("Blue");
    JButton buttonRed = new JButton("Red");
    buttonRed.addActionListener(new ForwardingActionListener2(this));
    JButton buttonLine = new JButton("Line");
    buttonLine.addActionListener(new PropertyActionListener(this));
    JButton buttonSel = new JButton("Selector");
    buttonSel.addActionListener(new ClearActionListener4(this));
    toolBarArea.add(buttonSel);
    toolBarArea.add(buttonBlue);
    toolBarArea.add(buttonRed);
    toolBarArea.add(buttonLine);
    getContentPane().add(toolBarArea, BorderLayout.NORTH);

    this.setSize(400, 400);
    this.setDefaultCloseOperation(WindowConstants.EXIT_ON_CLOSE);
    // The frame is shown before the shapes are added, so the canvas is already on screen when they
    // arrive.
    this.setVisible(true);

    DiagramShape shape1 = drawingArea.createView(canvas);
    DiagramShape shape2 = drawingArea.createView(canvas);

    Connector line1 = lineTool.createFigure(canvas);
    Connector line2 = lineTool.createFigure(canvas);

    canvas.add(shape1);
    canvas.add(shape2);
    canvas.add(line1);
    canvas.add(line2);

    // line1 runs from shape1 to shape2 and line2 the other way, so each shape is both a source and
    // a target.
    line1.setSourceShape(shape1);
    line1.setTargetShape(shape2);

    line2.setSourceShape(shape2);
    line2.setTargetShape(shape1);

    shape1.setLocation(10, 10);
    shape2.setLocation(200, 200);

    // Both shapes are placed before refreshLinks is called on either of them.
    shape1.refreshLinks();
    shape2.refreshLinks();
  }
}
