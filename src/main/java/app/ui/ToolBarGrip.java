package app.ui;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;

import javax.swing.JComponent;
import javax.swing.UIManager;

/**
 * The draggable grip of each tool bar
 */
class ToolBarGrip
  extends JComponent
{
  /**
   * The tool bar with which this grip is associated
   */
  public ReorderableToolBar toolBar;

  /**
   * Gets the preferred size of this JComponent
   */
  public Dimension getPreferredSize()
  {
    // Fixed at 8 by 24 whatever the tool bar's size.
    int w = 8;
    int h = 24;
    return new Dimension(w, h);
  }

  /**
   * Paints the grip
   */
  public void paint(Graphics g)
  {
    Color bkgnd = UIManager.getColor("ToolBar.background");
    Color d     = bkgnd.darker();
    Color l     = bkgnd.brighter();
    // The lines span the tool bar's height rather than this component's own.
    int   h     = toolBar.getHeight();

    //draw edge
    g.setColor(d);
    g.drawLine(0,0,0,h);
    g.setColor(l);
    g.drawLine(1,0,1,h);

    // The ridge is drawn only when the tool bar has content. An empty bar shows just the edge
    // lines.
    if ( !toolBar.isCanvasEmpty() )
    {
      //draw grip
      int w = 4;

      g.setColor(l);
      // The ridge spans x 4 to 6: light on the top and left, dark on the bottom and right.
      g.drawLine(w+0,2,  w+1,2);
      g.drawLine(w+0,2,  w+0,h-7);

      g.setColor(bkgnd);
      g.drawLine(w+1,3,  w+1,h-8);

      g.setColor(d);
      g.drawLine(w+2,2,  w+2,h-6);
      g.drawLine(w+0,h-6,w+2,h-6);
    }
  }

  /**
   * Create a new tool bar grip
   */
  public ToolBarGrip(ReorderableToolBar toolBar)
  {
    this.toolBar = toolBar;
  }
}
