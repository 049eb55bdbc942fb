/*
 * Previews a page inside a layered pane. overlayPanel, on the default layer, is scaled to the
 * page's aspect ratio and centred within a fixed margin. pageView, a RangeSlider on the drag
 * layer, covers the whole pane and holds the paper, orientation and margin data. showPage and
 * doLayout both refit the overlay before the slider relays out, so the slider sees current overlay
 * bounds.
 */
package app.ui;

import java.awt.Dimension;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;

import javax.swing.JLayeredPane;

public class PrintPreviewPane extends JLayeredPane
{
  private Dimension pageSize;
  private static final int MARGIN = 10;
  private RangeSlider pageView;
  private ParentContainer overlayPanel;

  public void showPage(String paperName, boolean landscape, int margin0, int margin1, int margin2, int margin3)
  {
    this.pageSize = PageSizes.getDimension(paperName, landscape);
    fitPageToBounds();
    pageView.setData(paperName, landscape, margin0, margin1, margin2, margin3);
    pageView.updateLayout();
  }

  /**
   * Picks the smaller of the two axis scales so the page fits both ways. For example, a 420x320
   * pane leaves 400x300; a 600x800 page scales by min(0.667, 0.375) = 0.375 to 225x300, placed at
   * left 98, top 10.
   */
  private void fitPageToBounds()
  {
    Dimension dimension = getSize();
    float scale = Math.min((float) (dimension.width - 2 * MARGIN) / pageSize.width,
                           (float) (dimension.height - 2 * MARGIN) / pageSize.height);
    int _pageWidth = (int) (pageSize.width * scale);
    int _pageHeight = (int) (pageSize.height * scale);
    int left = dimension.width / 2 - _pageWidth / 2;
    int top = dimension.height / 2 - _pageHeight / 2;
    overlayPanel.setBounds(left, top, _pageWidth, _pageHeight);
  }

  /**
   * The handle is selected before its value is set and updated.
   */
  public void updateScale(int handle, double value)
  {
    pageView.selectHandle(handle);
    pageView.setHandleValue(handle, value);
    pageView.updateHandle(handle);
  }

  public void doLayout()
  {
    fitPageToBounds();
    pageView.setSize(getSize());
    pageView.updateLayout();
  }

  public PrintPreviewPane()
  {
    pageView = new RangeSlider();
    overlayPanel = new ParentContainer();
    setLayout(null);
    pageView.setParentContainer(overlayPanel);
    add(overlayPanel, JLayeredPane.DEFAULT_LAYER);
    add(pageView, JLayeredPane.DRAG_LAYER);
    setPreferredSize(new Dimension(200, 200));
    setMinimumSize(getPreferredSize());
    // The initial page size comes from the default printer page, in Paper units of 1/72 inch,
    // until showPage replaces it.
    PageFormat pageFormat = PrinterJob.getPrinterJob().defaultPage();
    Paper paper = pageFormat.getPaper();
    pageSize = new Dimension((int) (paper.getWidth()), (int) (paper.getHeight()));
    doLayout();
  }

  public void removeItem(ElementVisitor6 c)
  {
    pageView.removeListener(c);
  }

  public void addItem(ElementVisitor6 c)
  {
    pageView.addListener(c);
  }

}
