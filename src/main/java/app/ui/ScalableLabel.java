/*
 * Label that draws itself magnified by a scale factor while laying out its content in unscaled
 * coordinates. paint scales the Graphics and sets the scaling flag, during which getWidth,
 * getHeight and getSize report the real size divided by the scale; mouse coordinates are divided
 * the same way, and the preferred size is multiplied by it.
 */
package app.ui;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.event.MouseEvent;

import javax.swing.Icon;

public class ScalableLabel extends HighlightableLabel {
  public Dimension getPreferredSize() {
    Dimension preferredSize = super.getPreferredSize();
    // Truncates to int: a 15 by 30 label at scale 1.5 asks for 22 by 45.
    if(scale != 1.0) {
      preferredSize.height = (int)(preferredSize.height * scale);
      preferredSize.width = (int)(preferredSize.width * scale);
    }
    return preferredSize;
  }
  protected double scale = 1.0;
  /**
   * True only while paint runs with a scale other than 1.0.
   */
  protected boolean scaling = false;
  public void setScale(double scale) {
    this.scale = scale;
  }
  public double getScale() {
    return scale;
  }
  public ScalableLabel() {
  }
  public ScalableLabel(String description,Icon icon,int position) {
    super(description,icon,position);
  }
  public ScalableLabel(String description,int position) {
    super(description,position);
  }
  public ScalableLabel(String description) {
    super(description);
  }
  public ScalableLabel(Icon icon,int position) {
    super(icon,position);
  }
  public ScalableLabel(Icon icon) {
    super(icon);
  }
  public int getHeight() {
    if(scaling) {
      // While painting, a 200-pixel-high label at scale 2.0 reports 100, so content laid out in
      // 100 units fills 200 pixels once the Graphics is scaled.
      return (int)(super.getHeight() / scale);
    }
    else {
      return super.getHeight();
    }
  }
  public Dimension getSize() {
    if(scaling) {
      return new Dimension(getWidth(),getHeight());
    }
    else {
      return super.getSize();
    }
  }
  public void processMouseMotionEvent(MouseEvent event) {
    // Coordinates are mapped from component space back into the unscaled layout space before
    // normal handling.
    event = new MouseEvent((Component) event.getSource(),event.getID(),event.getWhen(),event.getModifiers(),
       FontScaling.divideIntToInt(event.getX(),scale),FontScaling.divideIntToInt(event.getY(),scale),
       event.getClickCount(),event.isPopupTrigger());
    super.processMouseMotionEvent(event);
  }
  public void processMouseEvent(MouseEvent event) {
    event = new MouseEvent((Component) event.getSource(),event.getID(),event.getWhen(),event.getModifiers(),
       FontScaling.divideIntToInt(event.getX(),scale),FontScaling.divideIntToInt(event.getY(),scale),
       event.getClickCount(),event.isPopupTrigger() || event.isMetaDown());
    super.processMouseEvent(event);
  }
  public int getWidth() {
    if(scaling) {
      return (int)(super.getWidth() / scale);
    }
    else {
      return super.getWidth();
    }
  }
  public void paint(Graphics graphics) {
    if(scale != 1.0) {
      scaling = true;
      Graphics2D g2d = (Graphics2D)graphics;
      g2d.scale(scale,scale);
      super.paint(graphics);
      // Scaling back by the reciprocal returns the shared Graphics to its previous scale for the
      // caller.
      g2d.scale(1.0 / scale,1.0 / scale);
      scaling = false;
    }
    else {
      super.paint(graphics);
    }
  }
}
