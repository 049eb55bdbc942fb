package app.ui;

import java.awt.Rectangle;

/**
 * No-op implementation of GraphicListener.
 * 
 * Eliminates the need for subclasses to provide an empty implementation of any
 * methods they don't need.
 */
public class NoOpShapeListener
    implements GraphicListener {

  /**
   * No method reads its arguments, so null elements are accepted everywhere here.
   */
  public void onSelectionChanged( ElementModel2 elem, boolean selected) {

  }

  public void onAttributeChanged( ElementModel2 elem, GridView style) {

  }

  public void onBoundsChanged( ElementModel2 elem, Rectangle bounds) {

  }

  public void onZoomChanged( ElementModel2 elem, double zoom) {

  }

  public void onStyleChanged( ElementModel2 elem, GridView style) {

  }

  public void onLocationChanged( ElementModel2 elem, int x, int y) {

  }
}
