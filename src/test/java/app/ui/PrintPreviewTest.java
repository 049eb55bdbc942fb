package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.awt.print.PageFormat;
import java.awt.print.Pageable;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.IntPredicate;
import javax.swing.CellRendererPane;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.tree.TreeModel;
import javax.swing.tree.TreePath;
import org.junit.Test;

/**
 * File > Print (MainController.printDiagram -> the print view, DiagramPanel7 -> TreeEditorPanel):
 * ticking a diagram in the print view's tree previews its pages (PrintPreview, DiagramPrintable,
 * PrintPane), the pages are painted off screen, and the toolbar's Print button sends them to the
 * print service, here Java's PostScript stream service writing a file (no printer, and the print
 * dialog can't be answered in a test, so the job answers OK itself). The diagrams printed are a
 * textual analysis (drawn by its CandidateClassRenderer) and a class diagram (its canvas).
 */
public class PrintPreviewTest {

  /** A printer job that prints to a PostScript stream and whose print dialog is answered OK. */
  static class FileJob extends PrinterJob {
    final PrinterJob job = PrinterJob.getPrinterJob();
    FileJob(OutputStream out) throws PrinterException {
      job.setPrintService(PrinterJob.lookupStreamPrintServices("application/postscript")[0].getPrintService(out));
    }
    public boolean printDialog() { return true; }
    public void setPageable(Pageable p) { job.setPageable(p); }
    public void print() throws PrinterException { job.print(); }
    public void setPrintable(Printable p) { job.setPrintable(p); }
    public void setPrintable(Printable p, PageFormat f) { job.setPrintable(p, f); }
    public PageFormat pageDialog(PageFormat f) { return f; }
    public PageFormat defaultPage(PageFormat f) { return job.defaultPage(f); }
    public PageFormat validatePage(PageFormat f) { return job.validatePage(f); }
    public void setCopies(int n) { job.setCopies(n); }
    public int getCopies() { return job.getCopies(); }
    public String getUserName() { return job.getUserName(); }
    public void setJobName(String s) { job.setJobName(s); }
    public String getJobName() { return job.getJobName(); }
    public void cancel() { job.cancel(); }
    public boolean isCancelled() { return job.isCancelled(); }
  }

  static <T> List<T> findAll(Container c, Class<T> type) {
    List<T> found = new ArrayList<T>();
    for (Component child : c.getComponents()) {
      if (type.isInstance(child))
        found.add(type.cast(child));
      if (child instanceof Container)
        found.addAll(findAll((Container) child, type));
    }
    return found;
  }

  static TreePath pathTo(TreeModel model, Object node, Object diagram, TreePath path) {
    if (((CaptionTreeNode) node).getUserObject() == diagram)
      return path;
    for (int i = 0; i < model.getChildCount(node); i++) {
      Object child = model.getChild(node, i);
      TreePath found = pathTo(model, child, diagram, path.pathByAddingChild(child));
      if (found != null)
        return found;
    }
    return null;
  }

  static BufferedImage paint(PagePreviewPanel page) {
    BufferedImage image = new BufferedImage(page.getWidth(), page.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = image.createGraphics();
    g.setClip(0, 0, page.getWidth(), page.getHeight()); // as Swing paints
    page.paint(g);
    return image;
  }

  static final IntPredicate DARK = rgb -> (rgb & 0xFF) < 128;
  static final IntPredicate BLUISH = rgb -> (rgb & 0xFF) - ((rgb >> 16) & 0xFF) > 30;

  static int count(BufferedImage image, IntPredicate test) {
    int n = 0;
    for (int x = 0; x < image.getWidth(); x++)
      for (int y = 0; y < image.getHeight(); y++)
        if (test.test(image.getRGB(x, y)))
          n++;
    return n;
  }

  @Test
  public void tickedDiagramIsPreviewedInPagesAndPrinted() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(() -> { // as a user's events run
      try {
        tickedDiagramIsPreviewedInPagesAndPrintedOnEventThread();
      } catch (Exception e) {
        throw new RuntimeException(e);
      }
    });
  }

  private void tickedDiagramIsPreviewedInPagesAndPrintedOnEventThread() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    DiagramManager document = project.getCurrentDocument();
    PrintLayout settings = null; // the project's print settings, as MainController.getRootDiagram
    for (ComponentItem item : project.getSettings().getModels().toArray())
      if (item instanceof PrintSettingsAdapter)
        settings = ((PrintSettingsAdapter) item).getModel();
    assertNotNull("the print settings are among the project's settings", settings);
    TextualAnalysisSettings analysis =
        (TextualAnalysisSettings) ModelRepository3.getInstance().getDiagramModel("TextualAnalysis");
    analysis.setName("Problem");
    StringBuilder text = new StringBuilder();
    for (int i = 0; i < 60; i++)
      text.append("A customer places an order; the order holds items and a total. ");
    analysis.setTextualAnalysisDocument(text.toString());
    assertTrue(document.addDiagramObject(analysis));
    // and a class diagram with one class, drawn with the palette's Class tool
    AbstractDiagram classes = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
    assertTrue(document.addDiagramObject(classes));
    DiagramPanel6 editor = new DiagramPanel6(classes, new NullToolListener());
    DiagramCanvas canvas = editor.getDiagram();
    canvas.setSize(800, 600);
    canvas.setCurrentTool(editor.getShapeType("Class"));
    for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
      canvas.dispatchEvent(new MouseEvent(canvas, id, 0L, 0, 40, 40, 1, false, MouseEvent.BUTTON1));
    // as DiagramElementLoader2: the analysis frame's renderer, the class diagram frame's canvas
    ElementFactory9 mapper =
        d -> d == classes ? canvas : new CandidateClassRenderer(new DiagramModel((TextualAnalysisSettings) d));
    TreeEditorPanel view = new TreeEditorPanel(document, mapper, settings);
    view.setSize(1000, 700);
    view.doLayout();
    // the user ticks the diagrams' check boxes in the print view's tree
    ClassTree tree = findAll(view, ClassTree.class).get(0);
    TreeModel model = tree.getModel();
    for (AbstractDiagram diagram : new AbstractDiagram[] {analysis, classes}) {
      tree.startEditingAtPath(pathTo(model, model.getRoot(), diagram, new TreePath(model.getRoot())));
      for (Component box : tree.getComponents())
        if (!(box instanceof CellRendererPane))
          findAll((Container) box, JCheckBox.class).get(0).doClick();
    }
    PrintPane pane = findAll(view, PrintPane.class).get(0);
    // the class diagram fits on one page, the text runs over two (each page has a 1+3 pixel black
    // frame, about 2,800 dark pixels)
    assertEquals(3, pane.getPageCount());
    Printable[] pages = pane.getPrintables();
    assertTrue("page 1 shows the class", count(paint((PagePreviewPanel) pages[0]), BLUISH) > 400);
    assertTrue("page 2 shows text", count(paint((PagePreviewPanel) pages[1]), DARK) > 5000);
    assertTrue("page 3 shows text", count(paint((PagePreviewPanel) pages[2]), DARK) > 5000);

    // Print (the toolbar's button): the pages go to the print service, here a PostScript file
    Field field = TreeEditorPanel.class.getDeclaredField("controller");
    field.setAccessible(true);
    File out = File.createTempFile("print", ".ps");
    try (FileOutputStream stream = new FileOutputStream(out)) {
      ((PrintPreview) field.get(view)).printerJob = new FileJob(stream);
      for (JButton b : findAll(view, JButton.class))
        if ("Print".equals(b.getToolTipText()))
          b.doClick();
    }
    String ps = new String(Files.readAllBytes(out.toPath()), "ISO-8859-1");
    assertTrue(ps.startsWith("%!PS"));
    assertTrue(ps.contains("%%Page: 3"));
    out.delete();
  }

  /** The user double-clicks the candidate's Class Description cell, types text and leaves it. */
  static void describe(ResizableTable2 table, String text) {
    assertTrue(table.editCellAt(0, table.getColumnModel().getColumnIndex("Class Description")));
    javax.swing.JScrollPane cell = (javax.swing.JScrollPane) table.getEditorComponent();
    ((javax.swing.JTextArea) cell.getViewport().getView()).setText(text);
    table.getCellEditor().stopCellEditing();
  }

  /** Clicks the diagram's check box in the print view's tree. */
  static void tick(ClassTree tree, AbstractDiagram diagram) {
    TreeModel model = tree.getModel();
    tree.startEditingAtPath(pathTo(model, model.getRoot(), diagram, new TreePath(model.getRoot())));
    for (Component box : tree.getComponents())
      if (!(box instanceof CellRendererPane))
        findAll((Container) box, JCheckBox.class).get(0).doClick();
  }

  static int darkPixels(PrintPane pane) {
    BufferedImage image = new BufferedImage(pane.getWidth(), pane.getHeight(), BufferedImage.TYPE_INT_RGB);
    Graphics g = image.createGraphics();
    g.setClip(0, 0, pane.getWidth(), pane.getHeight());
    pane.paint(g); // as Swing repaints the preview
    return count(image, DARK);
  }

  /**
   * A candidate's Class Description, then the problem statement, is emptied in the textual
   * analysis while the print view shows it: the preview's repaint, which rebuilds the analysis
   * frame's renderer, drops the old text.
   */
  @Test
  public void emptiedAnalysisTextLeavesThePreview() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      Project2 project = AppBootstrap.createWorkspace();
      AbstractDiagram analysis = ModelRepository3.getInstance().getDiagramModel("TextualAnalysis");
      assertTrue(project.getCurrentDocument().addDiagramObject(analysis));
      DiagramInternalFrame frame = (DiagramInternalFrame)
          DiagramRegistry.getInstance().createDiagramSequence(analysis, new NullToolListener());
      frame.onOpen();
      EditorPanel editor = (EditorPanel) frame.getContentComponent();
      editor.setSize(1000, 700);
      editor.doLayout();
      java.awt.Toolkit.getDefaultToolkit().getSystemClipboard().setContents(
          new java.awt.datatransfer.StringSelection("A customer places an order and pays for it. ".repeat(8)), null);
      TextualAnalysisTest.button(editor, "Paste").doClick();
      SearchableTextPane text = editor.controller.getNodeModel();
      TextualAnalysisTest.select(text, "customer");
      TextualAnalysisTest.button(editor, "Add Candidate Class").doClick();
      ResizableTable2 table = findAll(editor, ResizableTable2.class).get(0);
      describe(table, "A person who buys goods from the shop and pays for them. ".repeat(4));
      // File > Print: the print view takes the analysis frame's renderer, as DiagramElementLoader2
      ElementFactory9 mapper = d -> {
        frame.onClose();
        return frame.getToolBar();
      };
      TreeEditorPanel view = new TreeEditorPanel(project.getCurrentDocument(), mapper, PrintLayout.create());
      view.setSize(1000, 700);
      view.doLayout();
      ClassTree tree = findAll(view, ClassTree.class).get(0);
      tick(tree, analysis);
      PrintPane pane = findAll(view, PrintPane.class).get(0);
      assertEquals(1, pane.getPageCount());
      int all = darkPixels(pane);
      describe(table, "");
      assertEquals("", editor.getClassifiers()[0].getDescription());
      int noDescription = darkPixels(pane);
      assertTrue(all + " dark pixels, then " + noDescription, noDescription < all - 300);
      // the statement is cut (select all, Cut), and the diagram unticked and ticked again
      text.textPane.selectAll();
      TextualAnalysisTest.button(editor, "Cut").doClick();
      assertEquals("", text.getText());
      tick(tree, analysis);
      tick(tree, analysis);
      assertEquals(1, pane.getPageCount());
      int noText = darkPixels(pane);
      assertTrue(noDescription + " dark pixels, then " + noText, noText < noDescription - 300);
    });
  }

  /** A new textual analysis, with no problem statement yet, is previewed on one page with its headings. */
  @Test
  public void analysisWithoutStatementIsPreviewed() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      Project2 project = AppBootstrap.createWorkspace();
      AbstractDiagram analysis = ModelRepository3.getInstance().getDiagramModel("TextualAnalysis");
      assertTrue(project.getCurrentDocument().addDiagramObject(analysis));
      DiagramInternalFrame frame = (DiagramInternalFrame)
          DiagramRegistry.getInstance().createDiagramSequence(analysis, new NullToolListener());
      frame.onOpen();
      ElementFactory9 mapper = d -> {
        frame.onClose();
        return frame.getToolBar();
      };
      TreeEditorPanel view = new TreeEditorPanel(project.getCurrentDocument(), mapper, PrintLayout.create());
      view.setSize(1000, 700);
      view.doLayout();
      tick(findAll(view, ClassTree.class).get(0), analysis);
      PrintPane pane = findAll(view, PrintPane.class).get(0);
      assertEquals(1, pane.getPageCount());
      // both blue headings, Problem Statement and Data Dictionary (about 150 pixels each)
      assertTrue(count(paint((PagePreviewPanel) pane.getPrintables()[0]), BLUISH) > 240);
    });
  }

  /**
   * Fit to Pages, 2 down by 3 across (the mouse let go over that cell of the grid): the preview
   * sets the class diagram's six pages in 3 columns and 2 rows, in print order, left to right or
   * top to bottom.
   */
  @Test
  public void pagesOfAGridArePreviewedInTheirRowsAndColumns() throws Exception {
    javax.swing.SwingUtilities.invokeAndWait(() -> {
      Project2 project = AppBootstrap.createWorkspace();
      AbstractDiagram classes = ModelRepository3.getInstance().getDiagramModel("ClassDiagram");
      assertTrue(project.getCurrentDocument().addDiagramObject(classes));
      DiagramPanel6 editor = new DiagramPanel6(classes, new NullToolListener());
      DiagramCanvas canvas = editor.getDiagram();
      canvas.setSize(800, 600);
      canvas.setCurrentTool(editor.getShapeType("Class"));
      for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
        canvas.dispatchEvent(new MouseEvent(canvas, id, 0L, 0, 40, 40, 1, false, MouseEvent.BUTTON1));
      TreeEditorPanel view = new TreeEditorPanel(project.getCurrentDocument(), d -> canvas, PrintLayout.create());
      view.setSize(1000, 700);
      view.doLayout();
      tick(findAll(view, ClassTree.class).get(0), classes);
      RangeSliderMenuItem grid = findAll(view, RangeSliderMenuItem.class).get(0);
      grid.track.dispatchEvent(new MouseEvent(grid.track, MouseEvent.MOUSE_RELEASED, 0L, 0,
          grid.cachedSize.width * 5 / 2, grid.cachedSize.height * 3 / 2, 1, false, MouseEvent.BUTTON1));
      PrintPane pane = findAll(view, PrintPane.class).get(0);
      assertTrue(pane.getLayoutStrategy() instanceof GridPageLayout);
      PagePreviewPanel[] pages = pane.getPages()[0].getPages();
      assertEquals(6, pages.length);
      // left to right: the third page ends the first row, the fourth starts the second
      assertEquals(pages[0].getY(), pages[2].getY());
      assertTrue(pages[2].getX() > pages[1].getX());
      assertEquals(pages[0].getX(), pages[3].getX());
      assertTrue(pages[3].getY() > pages[0].getY());
      // From top to bottom (the page order button's menu): the second page is under the first
      javax.swing.JFrame frame = new javax.swing.JFrame();
      frame.add(view);
      frame.pack();
      frame.setVisible(true);
      findAll(view, PaperPlaceStylePanel.class).get(0).styleButton.doClick();
      for (java.awt.Window w : java.awt.Window.getWindows())
        for (javax.swing.JMenuItem item : findAll(w, javax.swing.JMenuItem.class))
          if ("From top to bottom".equals(item.getText()) && item.isShowing())
            item.doClick();
      frame.dispose();
      pages = pane.getPages()[0].getPages();
      assertEquals(pages[0].getX(), pages[1].getX());
      assertTrue(pages[1].getY() > pages[0].getY());
      assertEquals(pages[0].getY(), pages[2].getY());
      assertTrue(pages[2].getX() > pages[0].getX());
    });
  }
}
