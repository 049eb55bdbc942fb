package app.ui;

import java.awt.geom.AffineTransform;

/**
 * 
 * This class holds the attributes of a single paint operation.
 * 
 */
public class PaintAttributes extends Graphics2DRenderer {

  /** The index of this paint. */
  private int index;

  /** The width of the outline of the paint. */
  private float strokeWidth;

  /** The transform used by the shape to position itself. */
  private AffineTransform transform;

  /** Whether this paint is filled as opposed to stroked. */
  private boolean filled;

  /** Whether this paint is a closed path. */
  private boolean closed;

  /** The label of this paint. */
  private String label;

  /** The name of the font that is used for text. */
  private String fontName;

  /** The alpha level of this paint. */
  private float alpha;

  /** The count stored with this paint. */
  private int count;

  /**
   * Returns the index of this paint image.
   * 
   * @return The index of this paint image.
   */
  public final int getIndex() {
    // Defaults to 0 until setIndex is called; uniqueness is not enforced here.
    return index;
  }

  /**
   * Sets the width of the outline of the paint.
   * 
   * @param strokeWidth The width of the outline of the paint.
   */
  public final void setStrokeWidth(float strokeWidth) {
    // Stored as given; zero or negative widths are not rejected.
    this.strokeWidth = strokeWidth;
  }

  /**
   * Sets whether this paint is a closed path.
   * 
   * @param closed The new closed to set.
   */
  public final void setClosed(boolean closed) {
    this.closed = closed;
  }

  /**
   * Returns the count stored with this paint.
   * 
   * @return The count stored with this paint.
   */
  public final int getCount() {
    return count;
  }

  /**
   * Sets the count stored with this paint.
   * 
   * @param count The count stored with this paint.
   */
  public final void setCount(int count) {
    // Stored without any range check.
    this.count = count;
  }

  /**
   * Returns the name of the font that is used for text.
   * 
   * @return The name of the font that is used for text.
   */
  public final String getFontName() {
    // Null until setFontName is called.
    return fontName;
  }

  /**
   * Returns the label of this paint.
   * 
   * @return The label of this paint.
   */
  public final String getLabel() {
    return label;
  }

  /**
   * Returns the alpha level of this object.
   * 
   * @return The alpha level of this object.
   */
  public final float getAlpha() {
    // 0.0 until setAlpha is called, because the field has no initializer; no range is enforced.
    return alpha;
  }

  /**
   * Sets the label of this paint.
   * 
   * @param label The label of this paint.
   */
  public final void setLabel(String label) {
    this.label = label;
  }

  /**
   * Sets the name of the font that is used for text.
   * 
   * @param fontName The name of the font that is used for text.
   */
  public final void setFontName(String fontName) {
    this.fontName = fontName;
  }

  /**
   * Returns whether this paint is filled as opposed to stroked.
   * 
   * @return Whether this paint is filled as opposed to stroked.
   */
  public final boolean isFilled() {
    // filled and closed are independent flags, and both default to false.
    return filled;
  }

  /**
   * Sets the transform used by the shape to position itself.
   * 
   * @param transform The transform to use.
   */
  public final void setTransform(AffineTransform transform) {
    // Keeps the caller's object, not a copy; later changes to it also change this paint.
    this.transform = transform;
  }

  /**
   * Returns whether this shape is a closed path.
   * 
   * @return Whether this shape is a closed path.
   */
  public final boolean isClosed() {
    return closed;
  }

  /**
   * Sets the alpha amount.
   * 
   * @param alpha The alpha amount.
   */
  public final void setAlpha(float alpha) {
    this.alpha = alpha;
  }

  /**
   * Sets whether this paint is filled as opposed to stroked.
   * 
   * @param filled The new filled to set.
   */
  public final void setFilled(boolean filled) {
    this.filled = filled;
  }

  /**
   * Returns the width of the outline of the paint.
   * 
   * @return The width of the outline of the paint.
   */
  public final float getStrokeWidth() {
    return strokeWidth;
  }

  /**
   * Sets the index of this paint image.
   * 
   * @param index The index of this paint image.
   */
  public final void setIndex(int index) {
    this.index = index;
  }

  /**
   * Returns the transform used by the shape to position itself.
   * 
   * @return The transform used by the shape to position itself.
   */
  public final AffineTransform getTransform() {
    // Returns the stored object itself, or null if setTransform was never called; changing it
    // changes this paint.
    return transform;
  }
}
