/*
 * Stand-alone Swing frame that places an image view and an SVG panel on a null-layout canvas and
 * gives each a region. It queues both in a ShapeStore, copies every store entry into regionList,
 * and then wires the toolbar button to RegionLayoutAction. Both components come from
 * MessageFactory.createElement, and the casts require kinds 2 and 3 to return an ImageView and an
 * SvgPanel.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Point;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class ShapeDemoFrame2 extends JFrame
{
  private JToolBar toolBar;
  int size = 100;
  JPanel canvas;
  Vector regionList = new Vector();

  private JButton loadButton;
  private ShapeStore shapeSet = new ShapeStore();

  public ShapeDemoFrame2()
  {
    this.toolBar = new JToolBar();
    this.loadButton = new JButton("get");
    this.canvas = new JPanel();
    getContentPane().setLayout(new BorderLayout());
    getContentPane().add("North", this.toolBar);
    this.toolBar.add(this.loadButton);
    getContentPane().add("Center", this.canvas);
    this.canvas.setBackground(Color.PINK);
    // With a null layout, each child is placed only by its setBounds call.
    this.canvas.setLayout(null);

    ImageView imageView = (ImageView)MessageFactory.getInstance().createElement(2);

    imageView.loadFromPath("c:\\my.jpg");

    imageView.setBounds(20, 20, 100, 100);
    this.canvas.add(imageView);
    SvgPanel svgPanel = (SvgPanel)MessageFactory.getInstance().createElement(3);

    try
    {
      svgPanel.readStream(new FileInputStream(new File("C:/Documents and Settings/demo/Desktop/s.svg")));
    }
    catch (FileNotFoundException e)
    {
    }

    svgPanel.setBounds(20, 150, 100, 200);
    // The panel is refreshed after setMode, so it is rebuilt with the mode in place before being
    // added.
    svgPanel.setMode(1);
    svgPanel.refresh();
    this.canvas.add(svgPanel);

    // Four corners of a 9x9 square from (1,1) to (10,10), passed as one polyline region.
    Point[] points = new Point[4];

    points[0] = new Point(1, 1);
    points[1] = new Point(10, 1);
    points[2] = new Point(10, 10);
    points[3] = new Point(1, 10);

    svgPanel.addRegion(new PolylineShape(points));

    imageView.addRegionBounds(1, 1, 1, 1);

    this.shapeSet.addPending(imageView);

    this.shapeSet.addPending(svgPanel);
    System.out.println("svg region = " + svgPanel.getRegions());
    System.out.println("img region = " + imageView.getRegions());

    // regionList is filled once here from the store's entries, after both shapes were queued;
    // later store changes are not copied.
    Iterator it = this.shapeSet.getAllEntries();
    while (it.hasNext())
    {
      // The cast requires every store entry to be a BinaryResource.
      BinaryResource resource = (BinaryResource)it.next();
      this.regionList.add(resource);
    }
    this.loadButton.addActionListener(new RegionLayoutAction(this));
  }

  public static void main(String[] args) {
    ShapeDemoFrame2 frame = new ShapeDemoFrame2();
    frame.setBounds(100, 100, 300, 300);
    // Creates and shows the frame from the main thread; show() is the older form of
    // setVisible(true).
    frame.show();
  }
}
