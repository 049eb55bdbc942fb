/*
 * Abstract base holding a Dimension that setSize stores and getSize returns as the same object,
 * leaving describe and combine of ZoomState values to subclasses.
 */
package app.ui;

import java.awt.Dimension;

/**
 * A class with size.
 */
public
abstract class SizedProcessor
	implements WidthHeightLabels{

  private Dimension size;

  public SizedProcessor(){
  }

  public void setSize(Dimension dimension){
    size = dimension;
  }

  public Dimension getSize(){
    return size;
  }

  public abstract String describe(ZoomState zoomState);

  public abstract ZoomState combine(ZoomState zoomState0,ZoomState zoomState1,MethodSourceBuilder methodSourceBuilder);
}
