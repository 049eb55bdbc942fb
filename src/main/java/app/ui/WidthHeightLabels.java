package app.ui;

/**
 * Names used when generating drawing code.
 * 
 */
public interface WidthHeightLabels
{
  // the width call
  public final static String WIDTH_METHOD = "getWidth()";
  // the height call
  public final static String HEIGHT_METHOD = "getHeight()";
  // the name of the Graphics2D object
  public final static String GRAPHICS_NAME = "g2d";
}
