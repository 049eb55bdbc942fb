/*
 * Draws a fixed line-art glyph scaled to the owner's bounds: a rounded frame, two vertical side
 * lines, two curves, rows of ellipses and four filled gray bars. Positions use a 100 by 125 grid,
 * x as width/100*n and y as height/125*n, with 1 subtracted, so the figure stretches with the
 * owner. paintGlyph must run first because it loads bounds, which every other method reads.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Rectangle;
import java.awt.Shape;
import java.awt.geom.Ellipse2D;
import java.awt.geom.GeneralPath;
import java.awt.geom.Line2D;
import java.awt.geom.Rectangle2D;
import java.awt.geom.RoundRectangle2D;

public class PanelGlyphRenderer extends ShapeBase {
  /**
   * Refreshed from the owner on each paintGlyph and null before the first one, so a drawing method
   * called directly before then throws NullPointerException.
   */
  private Rectangle bounds;

  public void drawSideLines(Graphics2D g2d) {
    // For a 100 by 125 owner the lines sit at x 14 and 84 and run from y 0 to 124.
    g2d.draw(new Line2D.Double(bounds.width/100.0*15.0-1.0, 0, bounds.width/100.0*15.0-1.0, bounds.height -1.0));
    g2d.draw(new Line2D.Double(bounds.width/100.0*85.0-1.0, 0, bounds.width/100.0*85.0-1.0, bounds.height-1.0));
  }

  public Shape createFrame() {
    RoundRectangle2D shape = new RoundRectangle2D.Double();
    // Corner arcs follow the grid too: a 100 by 125 owner gives a 4 by 4 corner.
    shape.setRoundRect((double)(0), (double)(0),bounds.getWidth() - 1.0,bounds.getHeight()-1.0,bounds.width/100.0*5.0-1.0, bounds.height/125.0*5.0-1.0);
    return shape;
  }

  public void drawCircles(Graphics2D g2d) {
    // Two columns of five ellipses at 24 and 76 percent of the width, 5 units apart from y 5; a
    // 100 by 125 owner makes each 2 by 2.
    for (int i=0; i < 5; i++)
      g2d.draw(new Ellipse2D.Double(bounds.width/100.0*24.0-1.0,bounds.height/125.0*(5+i*5) -1.0,bounds.width/100.0*3.0-1.0,bounds.height/125.0*3.0-1.0));
    
    for (int i=0; i < 5; i++)
      g2d.draw(new Ellipse2D.Double(bounds.width/100.0*76.0-1.0,bounds.height/125.0*(5+i*5) -1.0,bounds.width/100.0*3.0-1.0,bounds.height/125.0*3.0-1.0));
    
    for (int i=0; i < 3; i++)
      g2d.draw(new Ellipse2D.Double(bounds.width/100.0*37.0-1.0,bounds.height/125.0*(5+i*8) -1.0,bounds.width/100.0*5.0-1.0,bounds.height/125.0*4.0-1.0));
    
    for (int i=0; i < 3; i++)
      g2d.draw(new Ellipse2D.Double(bounds.width/100.0*59.0-1.0,bounds.height/125.0*(5+i*8) -1.0,bounds.width/100.0*5.0-1.0,bounds.height/125.0*4.0-1.0));
    
    g2d.draw(new Ellipse2D.Double(bounds.width/100.0*46.0-1.0,bounds.height/125.0*6.0 -1.0,bounds.width/100.0*8.0-1.0,bounds.height/125.0*16.0-1.0));
    
    g2d.draw(new Ellipse2D.Double(bounds.width/100.0*48.0-1.0,bounds.height/125.0*10.0 -1.0,bounds.width/100.0*4.0-1.0,bounds.height/125.0*4.0-1.0));
  }

  /**
   * Leaves the graphics color gray after returning; paintGlyph calls this last, so the outlines
   * drawn before it use the caller's color.
   */
  public void fillBars(Graphics2D g2d) {
    g2d.setColor(Color.GRAY);
    for (int i=0; i < 4; i++)
      g2d.fill(new Rectangle2D.Double(bounds.width/100.0*25.0-1.0,bounds.height/125.0*(60+i*13)-1.0,bounds.width/100.0*50.0-1.0,bounds.height/125.0*8.0-1.0));
  }

  public void drawCurves(Graphics2D g2d) { 
    GeneralPath gp = new GeneralPath();
    // The top curve starts and ends at y 30 with its control point at 40; the bottom one starts
    // and ends at 120 with its control point at 110.
    gp.moveTo( bounds.width/100.0f*15.0f-1.0f, bounds.height/125.0f*30.0f);
    gp.quadTo(bounds.width/2.0f-1.0f, bounds.height/125.0f*40.0f - 1.0f,
	      bounds.width/100.0f*85.0f-1.0f, bounds.height/125.0f*30.0f-1.0f);
    g2d.draw(gp);
    gp.reset();
    gp.moveTo(bounds.width/100.0f*15.0f-1.0f, bounds.height/125.0f*120.0f);
    gp.quadTo(bounds.width/2.0f-1.0f, bounds.height/125.0f*110.0f-1.0f,
	      bounds.width/100.0f*85.0f-1.0f, bounds.height/125.0f*120.0f-1.0f);
    g2d.draw(gp);

  }

  public void paintGlyph(Graphics2D g2d) {
    bounds = getOwner().getBounds();
    g2d.draw(createFrame());
    drawSideLines(g2d);
    drawCurves(g2d);
    drawCircles(g2d);
    fillBars(g2d);
  }
}
