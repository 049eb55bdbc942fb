/*
 * Diagram element base that calls onResize after setBounds only when the width or height actually
 * changed, so a pure move skips it. Subclasses also supply the fill paint.
 */
package app.ui;

import java.awt.Paint;

abstract class ResizeAwareComponent extends DiagramElement3
{
  private int width;
  private int height;

  public ResizeAwareComponent(DiagramCanvas6 canvas, ElementStyle3 style)
  {
    super(canvas, style);
  }

  public void setBounds(int x, int y, int w, int h)
  {
      int oldWidth = getWidth();
      int oldHeight = getHeight();
      super.setBounds(x, y, w, h);     
      
      // For example, moving from (0,0,10,5) to (3,4,10,5) keeps the size 10 by 5, so onResize is
      // not called.
      if (oldWidth != getWidth() || oldHeight != getHeight())
       onResize();
  }

  protected abstract void onResize();
  
  protected abstract Paint getFillPaint();

}
