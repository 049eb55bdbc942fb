/*
 * Fixed layout sizes for diagram elements, some derived from others.
 */
package app.ui;

public interface DiagramLayoutConstants extends SequenceDiagramNames {
  public static final int ELEMENT_HEIGHT = 40;
  public static final int ELEMENT_WIDTH = 24;
  public static final int ITEM_HEIGHT = 28;
  public static final int MARGIN = 9;
  /**
   * 9 * 2 + 2 gives 20, which PADDING reuses; LARGE_SIZE equals ELEMENT_HEIGHT, 40.
   */
  public static final int GAP = MARGIN * 2 + 2;
  public static final int PADDING = GAP;
  public static final int LARGE_SIZE = ELEMENT_HEIGHT;
}
