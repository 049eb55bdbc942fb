/*
 * Swing component that previews one page of a PrintableView. It paints a white page with a black
 * border, heavier on the right and bottom, then has the printable draw the page scaled by the zoom
 * factor. With buffering on, the page is rendered once into an off-screen image that later paints
 * copy; setScale, setPageIndex and setBuffered drop that image so the next paint rebuilds it. As a
 * Printable, it forwards to the printable with its own page index.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

import javax.swing.JComponent;
import javax.swing.border.MatteBorder;

public class PagePreviewPanel extends JComponent
  implements Printable
{
  /**
   * Width of the right and bottom border edges. setBounds adds this plus 1 for the one-pixel left
   * and top edges, so setBounds(0, 0, 200, 300) gives 204 by 304.
   */
  public static final int PAGE_MARGIN = 3;
  public static final int PAGE_DEFAULT = 1;
  private Image cachedImage;
  private PrintableView printable = null;

  private PageFormat pageFormat = null;
  private int pageIndex = 0;
  private float scale = 1.0F;
  private boolean buffered = false;
  private app.ui.ItemSet2 listener;

  /**
   * The pageIndex argument is not used: the stored index is passed on. A printable must be set,
   * since only paintPage checks it for null.
   */
  public int print(Graphics g, PageFormat pageFormat, int pageIndex) throws PrinterException
  {
    return this.printable.print(g, pageFormat, this.pageIndex);
  }

  void setListener(app.ui.ItemSet2 listener) {
    this.listener = listener;
  }

  public void setBounds(int x, int y, int width, int height) {
    // Leave room for the shadow border
    super.setBounds(x, y, width + PAGE_MARGIN + 1, height + PAGE_MARGIN + 1);
  }

  public int getPageIndex()
  {
    return this.pageIndex;
  }

  public void notifyChanged(boolean modified) {
    if (this.listener != null)
      this.listener.propagateFlag(modified);
  }

  public void setPrintable(PrintableView printable)
  {
    this.printable = printable;
  }

  /**
   * Calls the no-argument constructor first to get the border. The page format is read from the
   * printable once, and the scale goes through setScale so the printable's zoom is set as well.
   */
  protected PagePreviewPanel(PrintableView printable, int pageIndex, float scale)
  {
    this();
    this.printable = printable;
    this.pageFormat = printable.getPageFormat();
    this.pageIndex = pageIndex;
    setScale(scale);
  }

  public void paint(Graphics g)
  {
    super.paint(g);

    // Built once on the first buffered paint and reused until a setter clears it; a size change
    // alone does not rebuild it.
    if ((this.buffered) && (this.cachedImage == null)) {
      this.cachedImage = createImage(getWidth(), getHeight());
      Graphics2D localGraphics2D = (Graphics2D)this.cachedImage.getGraphics();
      localGraphics2D.setClip(0, 0, getWidth(), getHeight());
      paintPage(localGraphics2D);
    }

    if ((this.buffered) && (this.cachedImage != null))
      g.drawImage(this.cachedImage, 0, 0, null);
    else
      paintPage((Graphics2D)g);
  }

  private void paintPage(Graphics2D paramGraphics2D)
  {
    paramGraphics2D.setColor(Color.white);

    // The border is painted by hand because the page fill covers it, and the cached image never
    // receives what super.paint drew.
    paramGraphics2D.fillRect(0, 0, getWidth(), getHeight());
    paintBorder(paramGraphics2D);

    if (this.printable == null) {
      return;
    }
    // Scaling then shifting by one unit puts the page origin just inside the border. At scale 0.5,
    // for example, the page starts half a pixel in.
    paramGraphics2D.scale(this.scale, this.scale);
    paramGraphics2D.translate(1, 1);

    try
    {
      print(paramGraphics2D, this.pageFormat, this.pageIndex);
    } catch (PrinterException e) {
      app.ui.Log.logThrowableWarning(e);
    }

    // Undone in reverse order to return the Graphics to its earlier transform, up to float
    // rounding of 1/scale. A scale of 0 would make that factor infinite.
    paramGraphics2D.translate(-1, -1);
    paramGraphics2D.scale(1.0F / this.scale, 1.0F / this.scale);
  }

  protected PagePreviewPanel()
  {
    setBorder(new MatteBorder(1, 1, PAGE_MARGIN, PAGE_MARGIN, Color.black));
  }

  public void setScale(float scale)
  {
    this.scale = scale;
    this.cachedImage = null;

    if (this.printable != null)
      this.printable.setZoom(scale);
  }

  public void setPageIndex(int pageIndex)
  {
    this.pageIndex = pageIndex;
    this.cachedImage = null;
  }

  /**
   * Dropping the cached image on every change means a buffered preview is rebuilt on its next
   * paint.
   */
  void setBuffered(boolean buffered) {
    this.cachedImage = null;
    this.buffered = buffered;
  }

  public PageFormat getPageFormat() {
    return this.pageFormat;
  }
}
