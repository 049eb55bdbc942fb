/*
 * Component that holds one PagePreviewPanel per page of a PrintableView, where the page count is
 * columns times rows. The constructor builds the pages immediately, which getPages and applyScale
 * rely on. applyScale passes a new scale to every page panel.
 */
package app.ui;

import java.awt.Component;
import java.awt.print.PageFormat;

import javax.swing.JComponent;

public class PrintPreviewPanel extends JComponent {

  private PrintableView printJob;
  private PagePreviewPanel pages[];
  private float scale;
  private int pageGap = 10;

  public void applyScale(float f) {
    for(int i = 0; i < pages.length; i++) {
      pages[i].setScale(f);
    }

  }

  public void createPages(float f) {
    // For a job of 3 columns by 2 rows this creates 6 panels, indexed 0 to 5 in creation order and
    // added as children.
    int i = printJob.getColumnCount() * printJob.getRowCount();
    pages = new PagePreviewPanel[i];
    for(int j = 0; j < i; j++) {
      PagePreviewPanel pagingPanel = new PagePreviewPanel(printJob, j, f);
      add(pagingPanel);
      pages[j] = pagingPanel;
    }
  }

  public int getColumns() {
    return printJob.getColumnCount();
  }

  public int getRows() {
    return printJob.getRowCount();
  }

  public PagePreviewPanel[] getPages() {
    return pages;
  }

  public void dispose() {
    // dispose and printComponent do nothing when no PrintableView was supplied.
    if(printJob != null) {
      printJob.reset();
    }
  }

  public PageFormat getPageFormat() {
    return printJob.getPageFormat();
  }

  /**
   * The page order of the print settings, as PrintPreview.getPageCount: 1 is top to bottom.
   */
  public int getPageCount() {
    return printJob.getPageSettings().getCurrentPage();
  }

  public void printComponent(Component component) {
    if(printJob != null) {
      printJob.attach(component);
    }
  }

  protected PrintPreviewPanel(PrintableView printablepanel, float f) {
    printJob = printablepanel;
    createPages(f);
  }
}
