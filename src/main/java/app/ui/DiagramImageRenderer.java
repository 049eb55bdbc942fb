/*
 * Renders open diagrams into images, finding each diagram's editor through the main controller's
 * diagram manager. Most public icon methods delegate to renderFullIcon, which paints the whole
 * editor at its own size, or to createScaledImage, which fits the editor into a requested size.
 * renderStateIcon instead paints only the tool controller's items, cropped to its bounds;
 * sortByLayer orders them and paintWithChildren draws them. graphicsMode 2 yields an SvgImage, 3
 * an ABGR raster with alpha, and any other value an opaque RGB raster. Each image produced gets a
 * LicenseManager2 watermark pass.
 */
package app.ui;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.Composite;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.RenderingHints;
import java.awt.geom.Rectangle2D;
import java.awt.image.BufferedImage;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JLayeredPane;

/**
 *
 * Creates a diagram icon with the given dimensions.
 *
 */
public class DiagramImageRenderer implements IconProvider2 {

  /**
   * Supplies the diagram manager used for every frame lookup; it is set once in the constructor.
   */
  private MainController mainController;

  // constants follow
  //
  private final static int DEFAULT_SIZE = 200;

  // internal field follow
  private Rectangle clipBounds = new Rectangle();    // use this temp rectangle for painting with clipping

  /**
   *  This method generates a scaled version of the diagram
   */
  public Image createImage(AbstractDiagram diagram, int w, int h, boolean antialiasing, boolean textAntialiasing, int graphicsMode, boolean includeWatermark) {
    
    // Stretches the diagram to fill w by h, because the aspect ratio is not kept.
    return createScaledImage(diagram, w, h, antialiasing, textAntialiasing, graphicsMode, includeWatermark, false);
  }


  /**
   * Returns null when the diagram has no ComponentInternalFrame, when the selection is empty, or
   * when any step throws.
   */
  public Image  renderStateIcon(AbstractDiagram diagram, int graphicsMode) {

    try {
      ManagedInternalFrame frame = mainController.getDiagramManager().findFrame(diagram);
      if (frame == null || !(frame instanceof ComponentInternalFrame))
        return null;

      DiagramCanvas diagramEditor = ((ComponentInternalFrame) frame).getEditor();
      ShapeLayout diagramCanvas = diagramEditor.getToolController();

      // nothing to render without a selection
      if (diagramCanvas.getSelection().isEmpty())          // there are no selected elements
        return null;

      // bounds of the rendered area
      int left = diagramCanvas.getLeft();
      int top = diagramCanvas.getTop();
      int right = diagramCanvas.getRight();
      int bottom = diagramCanvas.getBottom();

      // The image covers exactly the tool controller's bounds. For left 50, top 30, right 250 and
      // bottom 130, the image is 200 by 100 pixels.
      int w = right - left;
      int h = bottom - top;

      // create an 'empty' image with the given dimensions
      Image image = null;
      if (graphicsMode == 2)
        image = new SvgImage(w, h);
      else
      if (graphicsMode == 3)
        image = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
      else
        image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);

      Graphics2D graphics = (Graphics2D) image.getGraphics();

      // fill the background
      if (graphicsMode == 3) {
        Composite prevComposite = graphics.getComposite();
        // Drawing with CLEAR makes the top-left 100 by 100 pixels fully transparent. Restoring the
        // previous composite afterward keeps later painting blending normally.
        graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0.0f));
        graphics.fill(new Rectangle2D.Double(0, 0, 100, 100));
        graphics.setComposite(prevComposite);
      }
      else {          // by default, fill with the current background fill color
        graphics.setColor(diagramEditor.getBackground());
        graphics.fillRect(0, 0, w, h);
      }

      // set rendering hints
      if (diagramEditor.isAntialiasing())
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

      // Both hints follow the editor's current settings, since this method takes no antialiasing
      // parameters.
      if (diagramEditor.isTextAntialiasing())
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);

      // paint elements
      graphics.translate(-1 * left, -1 * top);          // shift image inside the canvas
      
      // The translation above maps canvas point (left, top) to pixel (0, 0). Selection borders are
      // switched off here and back on below, and the inner catch keeps a painting failure from
      // skipping that restore.
      diagramCanvas.updateSelectionState(false);        // visually remove selection borders
      try {
        Vector selection = diagramCanvas.getItems();
        DiagramElement3[] elements = new DiagramElement3[selection.size()];
        selection.toArray(elements);

        // After sorting, the frontmost element sits at index 0, so walking the array backwards
        // paints back to front and front elements land on top.
        sortByLayer(elements);

        for (int i = elements.length - 1; i >= 0; i--) {
          paintWithChildren(elements[i], graphics);
        }
      }
      catch (Exception ex) {
        Log.logStackTraceDebug(ex);
      }
      diagramCanvas.updateSelectionState(true);        // restore selection borders

      // Undoing the shift puts the watermark in image pixel coordinates. This path always passes
      // false as the watermark flag.
      graphics.translate(left, top);
      LicenseManager2.getInstance().drawWatermark(graphics, w, h, false);

      return image;
    }
    catch (Exception ex) {
      Log.logThrowableWarning(ex);
      return null;
    }
  }


  public Image  renderDecoratedIcon(AbstractDiagram diagram, int w, int h, boolean antialiasing, boolean textAntialiasing, boolean includeWatermark, int graphicsMode) {
    return createScaledImage(diagram, w, h, antialiasing, textAntialiasing, graphicsMode, includeWatermark, false);
  }


  /**
   * Sorts in place by ascending JLayeredPane.getPosition, where 0 is frontmost within a layer;
   * every element is measured in the pane of elements[0]. Each outer pass leaves the largest
   * position among indexes 0 to i in slot i. For example, positions [2, 0, 1] become [1, 0, 2]
   * after i = 2 and [0, 1, 2] after i = 1. Null or empty arrays are left untouched.
   */
  private void sortByLayer(DiagramElement3[] elements) {
    if (elements == null || elements.length <= 0)
      return;
 
    JLayeredPane diagram = elements[0].getDiagram();

    // apply bubble sort algorithm
    for (int i = elements.length - 1; i > 0; i--) {
      for (int j = i; j >= 0; j--) {
        if (diagram.getPosition(elements[i]) < diagram.getPosition(elements[j])) {
          DiagramElement3 value = elements[i];
          elements[i] = elements[j];
          elements[j] = value;
        }
      }
    }
  }

  
  /**
   * Paints the whole editor onto an image of the editor's own size. It returns null when no frame
   * is found or when anything throws, including the cast failing for a frame that is not a
   * ComponentInternalFrame.
   */
  public Image  renderFullIcon(AbstractDiagram diagram, boolean antialiasing, boolean textAntialiasing, int graphicsMode, boolean includeWatermark) {

    try {
      ComponentInternalFrame frame = (ComponentInternalFrame) mainController.getDiagramManager().findFrame(diagram);   // get the diagram from the UI layer
      if (frame == null)
        return null;

      DiagramCanvas diagramEditor = frame.getEditor();
      // Here and in the other methods, getIndex and getType serve as the editor's width and
      // height.
      int w = diagramEditor.getIndex();
      int h = diagramEditor.getType();

      // check if the size is valid
      boolean isZeroSize = false;
      // A dimension of zero or less falls back to 200 pixels and marks the diagram empty, so a
      // placeholder message is drawn instead of the editor.
      if (w <= 0) {
        w = DEFAULT_SIZE;
        isZeroSize = true;
      }
      
      if (h <= 0) {
        h = DEFAULT_SIZE;
        isZeroSize = true;
      }

      diagramEditor.setScale(1.0f);

      // create an 'empty' image with the given dimensions
      Image image = null;
      if (graphicsMode == 2)
        image = new SvgImage(w, h);
      else
      if (graphicsMode == 3)
        image = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
      else
        image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);

      Graphics2D graphics = (Graphics2D) image.getGraphics();

      // fill the background
      if (graphicsMode == 3) {
        Composite prevComposite = graphics.getComposite();
        graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0.0f));
        graphics.fill(new Rectangle2D.Double(0, 0, 100, 100));
        graphics.setComposite(prevComposite);
      }
      else {          // by default, fill with the current background fill color
        graphics.setColor(diagramEditor.getBackground());
        graphics.fillRect(0, 0, w, h);
      }

      // add comment about the state of the diagram
      if (isZeroSize) {
        String emptyMsg = "Empty Diagram";
        int emptyMsgWidth = graphics.getFontMetrics().stringWidth(emptyMsg);
        // Centers the text within the 200 pixel default width, with its baseline at y 100. An 80
        // pixel wide string starts at x 60.
        int x = (DEFAULT_SIZE - emptyMsgWidth)/2;
        graphics.setColor(Color.BLACK);
        graphics.drawString(emptyMsg, x, 100);
      }
      else {
        diagramEditor.paint2(graphics);
      }

      // Unlike renderStateIcon, this path passes the caller's includeWatermark flag through.
      LicenseManager2.getInstance().drawWatermark(graphics, w, h, includeWatermark);
      return image;
    }
    catch (Exception ex) {
      Log.logStackTraceDebug(ex);
      return null;
    }
  }


  /**
   * The last two parameters appear in the opposite order in createImage and are passed across by
   * name.
   */
  public Image renderOverlayIcon(AbstractDiagram diagram, int w, int h, boolean antialiasing, boolean textAntialiasing, boolean includeWatermark, int graphicsMode) {
    return createImage(diagram, w, h, antialiasing, textAntialiasing, graphicsMode, includeWatermark);
  }


  public boolean isIconVisible() {
    return true;
  }


  /**
   * Returns the full-size rendering from renderFullIcon with includeWatermark set to false; w and
   * h do not affect the result.
   */
  public Image renderLabelIcon(AbstractDiagram diagram, int w, int h, boolean antialiasing, boolean textAntialiasing, int graphicsMode) {
    return renderFullIcon(diagram, antialiasing, textAntialiasing, graphicsMode, false);
  }


  /**
   * Returns the editor's size after setting its scale to 1.0. It returns 0 by 0 when the diagram
   * has no ComponentInternalFrame or the lookup throws.
   */
  public Dimension getIconSize(AbstractDiagram diagram, int graphicsMode) {
    try {
      ManagedInternalFrame frame = mainController.getDiagramManager().findFrame(diagram);
      if (frame instanceof ComponentInternalFrame) {
        DiagramCanvas diagramView = ((ComponentInternalFrame) frame).getEditor();
        diagramView.setScale(1.0f);

        return new Dimension(diagramView.getIndex(), diagramView.getType());
      }
    }
    catch (Exception ex) {
      Log.logStackTraceDebug(ex);
    }

    return new Dimension(0, 0);
  }


  /**
   * Constructor.
   */
  public DiagramImageRenderer(MainController mainController) {
    // Stores the controller whose diagram manager every lookup goes through.
    this.mainController = mainController;
  }


  /**
   *  This method generates a scaled version of the diagram
   */
  public Image  createScaledImage(AbstractDiagram diagram, int w, int h, boolean antialiasing, boolean textAntialiasing, int graphicsMode, boolean includeWatermark, boolean maintainAspectRatio) {

    // A requested size of zero or less becomes 200 and marks the result as empty. A diagram with a
    // non-positive dimension does the same below.
    boolean isZeroSize = false;
    if (w <= 0) {
      w = DEFAULT_SIZE;
      isZeroSize = true;
    }
      
    if (h <= 0) {
      h = DEFAULT_SIZE;
      isZeroSize = true;
    }

    try {
      ManagedInternalFrame frame = mainController.getDiagramManager().findFrame(diagram);
      if (!(frame instanceof ComponentInternalFrame))
        return null;

      ComponentInternalFrame diagramFrame = (ComponentInternalFrame) frame;
      if (diagramFrame == null)
        return null;

      DiagramCanvas diagramEditor = diagramFrame.getEditor();
      diagramEditor.setScale(1.0f);

      int diagramWidth  = diagramEditor.getIndex();
      int diagramHeight = diagramEditor.getType();

      if (diagramWidth <= 0) {
        diagramWidth = DEFAULT_SIZE;
        isZeroSize   = true;
      }

      if (diagramHeight <= 0) {
        diagramHeight = DEFAULT_SIZE;
        isZeroSize    = true;
      }

      //
      // Calculate scale factor
      //
      double scaleX = (double) w / diagramWidth;
      // Independent factors stretch the diagram to fill the image exactly. For a 100 by 100 image
      // of a 400 by 200 diagram, the factors are 0.25 and 0.5.
      double scaleY = (double) h / diagramHeight;

      //
      // If need to maintain aspect ratio, make scaleX == scaleY
      //
      if (maintainAspectRatio) {
        // Keeping the aspect ratio uses the smaller factor (0.25 in that example), so the whole
        // diagram fits inside the image.
        scaleX = scaleY = Math.min(scaleX, scaleY);
      }

      // create an 'empty' image with the given dimensions
      //
      Image image = null;

      if (graphicsMode == 2) {
        image = new SvgImage(w, h);
      }
      else if (graphicsMode == 3) {
        image = new BufferedImage(w, h, BufferedImage.TYPE_4BYTE_ABGR);
      }
      else {
        image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
      }

      Graphics2D graphics = (Graphics2D) image.getGraphics();

      // fill the background
      if (graphicsMode == 3) {
        Composite prevComposite = graphics.getComposite();
        graphics.setComposite(AlphaComposite.getInstance(AlphaComposite.CLEAR, 0.0f));
        graphics.fill(new Rectangle2D.Double(0, 0, 100, 100));
        graphics.setComposite(prevComposite);
      }
      else {          // by default, fill with the current background fill color
        graphics.setColor(diagramEditor.getBackground());
        graphics.fillRect(0, 0, w, h);
      }

      // set rendering hints
      //
      if (antialiasing) {
        graphics.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
      }

      if (textAntialiasing) {
        graphics.setRenderingHint(RenderingHints.KEY_TEXT_ANTIALIASING, RenderingHints.VALUE_TEXT_ANTIALIAS_ON);
      }
      
      //
      // Calculate translation parameters
      //
      int x = (int) ((w / scaleX - diagramWidth) / 2);
      // The offsets are in diagram units, applied after scaling, and center the fitted diagram. In
      // the example, x is (100/0.25 - 400)/2 = 0 and y is (100/0.25 - 200)/2 = 100, which is 25
      // image pixels down.
      int y = (int) ((h / scaleY - diagramHeight) / 2);
      
      // Without the aspect ratio the diagram already fills the image, so no offset is applied.
      if (!maintainAspectRatio) {
        x = 0;
        y = 0;
      }
      
      //
      // Scale
      //
      graphics.scale(scaleX, scaleY);
      
      //
      // Translate
      //
      graphics.translate(x, y);

      // add comment about the state of the diagram
      if (isZeroSize) {
        // The placeholder is drawn under the current scale and translation, so its size and place
        // follow them.
        String emptyMsg = "Empty Diagram";
        int emptyMsgWidth = graphics.getFontMetrics().stringWidth(emptyMsg);
        int x1 = (DEFAULT_SIZE - emptyMsgWidth)/2;
        graphics.setColor(Color.BLACK);
        graphics.drawString(emptyMsg, x1, 100);
      }
      else {
        diagramEditor.setScale(1.0f);
        diagramEditor.paint2(graphics);
      }
      
      //
      // Translate back
      //
      graphics.translate(-x, -y);
      
      //
      // Scale back
      //
      graphics.scale(1.0/scaleX, 1.0/scaleY);

      // The translation and then the scale were undone, in the reverse of the order they were
      // applied, so the watermark is drawn in image pixel coordinates.
      LicenseManager2.getInstance().drawWatermark(graphics, w, h, includeWatermark);
      return image;
    }
    catch (Exception ex) {
      Log.logStackTraceDebug(ex);
      return null;
    }
  }


  public Image renderSmallIcon(AbstractDiagram diagram, boolean antialiasing, boolean textAntialiasing, int graphicsMode) {
    return renderFullIcon(diagram, antialiasing, textAntialiasing, graphicsMode, false);
  }


  /**
   * Paints one element, its label and, recursively, each connection, plus the input and output
   * links of connected shapes. Each step translates to the item's origin, paints and translates
   * back, so g leaves with the transform it arrived with.
   */
  private void paintWithChildren(DiagramElement3 element, Graphics2D g) {

    int dx = element.getX();
    int dy = element.getY();

    g.translate(dx, dy);

    // The selected flag is cleared only while painting, which keeps selection decorations out of
    // the image, and is then restored.
    boolean prevSelected = element.isSelected();
    element.setSelected(false);

    // paint using a clipping region
    //
    g.getClipBounds(clipBounds);
    // The shared clipBounds field saves the current clip before the element is clipped to its
    // bounds plus 2 pixels on each side. The saved clip is restored right after painting, before
    // any recursion reuses the field.
    g.setClip(-2, -2, element.getWidth() + 4, element.getHeight() + 4);

    element.paint(g);
    g.setClip(clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);

    element.setSelected(prevSelected);

    g.translate(-1 * dx, -1 * dy);

    //
    // paint the label as well
    //
    if (element.getLabelView() != null && element.getLabelView().getParent() == element.getDiagram() && element.getLabelView().isVisible()) {

      // A label is painted only when it is visible and sits directly in the diagram pane, so its
      // getX and getY are in the same pane coordinates as the element's.
      AnchoredLabel label = element.getLabelView();
      g.translate(label.getX(), label.getY());

      // paint using a clipping region
      //
      g.getClipBounds(clipBounds);
      g.setClip(-2, -2, label.getWidth() + 4, label.getHeight() + 4);

      label.paint(g);
      g.setClip(clipBounds.x, clipBounds.y, clipBounds.width, clipBounds.height);

      g.translate(-1 * label.getX(), -1 * label.getY());
    }

    if (element.getConnections().size() > 0) {
      // it can overwrite elements that have been previously drawn on the canvas
      //
      Vector connections = element.getConnections();
      DiagramElement3[] elements = new DiagramElement3[connections.size()];
      connections.toArray(elements);

      // Connections are ordered the same way as the top-level items and painted back to front.
      sortByLayer(elements);

      for (int i = elements.length - 1; i >= 0; i--) {
        paintWithChildren(elements[i], g);          // recursively paint links & shapes

        // A connected shape's input and output links are painted after the shape, so they appear
        // over it.
        if (elements[i] instanceof DiagramShape) {
          DiagramShape connectedShape = (DiagramShape) elements[i];
          Iterator it = connectedShape.getInputLinks().iterator();
          while (it.hasNext()) {
            paintWithChildren((DiagramElement3) it.next(), g);
          }

          it = connectedShape.getOutputLinks().iterator();
          while (it.hasNext()) {
            paintWithChildren((DiagramElement3) it.next(), g);
          }
        }
      }
    }
  }
}
