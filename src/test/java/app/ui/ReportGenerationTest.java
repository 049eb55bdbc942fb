/*
 * Tests of report output. The model tests build classes in a workspace, drive a
 * ReportGenerationDialog that is never shown to store the output path in the project's
 * ReportOptions, then run ReportGenerator2 with a small XML template. They read the results back:
 * PDF text through PDFBox and HTML pages by file-name prefix. The main-window tests open a real
 * DiagramFrame, draw shapes and start the report dialog from the menu through the event queue.
 * Because that dialog is modal, they poll from the test thread for its windows and for the result
 * message in the message store. ReportGenerator2.suppressOpen is a static flag that every test
 * sets before generating.
 */
package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JTextField;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;
import org.apache.pdfbox.contentstream.PDFStreamEngine;
import org.apache.pdfbox.contentstream.operator.DrawObject;
import org.apache.pdfbox.contentstream.operator.Operator;
import org.apache.pdfbox.contentstream.operator.state.Concatenate;
import org.apache.pdfbox.contentstream.operator.state.Restore;
import org.apache.pdfbox.contentstream.operator.state.Save;
import org.apache.pdfbox.contentstream.operator.state.SetMatrix;
import org.apache.pdfbox.cos.COSBase;
import org.apache.pdfbox.cos.COSName;
import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject;
import org.apache.pdfbox.text.PDFTextStripper;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * A PDF and an HTML report of a small model, as Tools > Report does (ReportController): the report
 * dialog (built, not shown) takes the output path and Generate stores it in the project's
 * ReportOptions, then ReportGenerator2 runs its generation for that output type, as the command line
 * (-noui ... generatepdf / generatehtml) also does after its licence check. The template is a small
 * one of report elements (model element blocks, chapters, paragraphs, property texts).
 */
public class ReportGenerationTest {

  /**
   * For each model Class, a chapter with one paragraph of the model name block, a space and the
   * name property, then one paragraph per Attribute child reading name, " : " and type. Because
   * isShowWhenEmpty is false, a class with no attributes gets no attribute block. With Circle
   * holding radius of type int, the PDF is expected to contain "Class Circle" and "radius : int".
   */
  private static final String TEMPLATE =
      "<MetaModelElementReport><ReportIterateBlock reportType=\"modelBase\">"
          + "<MetaModelElementIterateBlock name=\"Class\"><Chapter>"
          + "<Paragraph><ModelNameBlock/><StaticText content=\" \"/><StringPropertyText name=\"name\"/></Paragraph>"
          + "<ChildIterateBlock name=\"Attribute\" isShowWhenEmpty=\"false\"><Paragraph>"
          + "<StringPropertyText name=\"name\"/><StaticText content=\" : \"/><StringPropertyText name=\"type\"/>"
          + "</Paragraph></ChildIterateBlock>"
          + "</Chapter></MetaModelElementIterateBlock></ReportIterateBlock></MetaModelElementReport>";

  @Rule public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void generatesPdfAndHtmlHoldingTheModelsNames() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    DataTypeRepository repo = project.getCurrentView();
    repo.createAndAdd("Class", true).setName("Shape");
    ModelElement5 circle = repo.createAndAdd("Class", true);
    circle.setName("Circle");
    ModelElement5 radius = repo.createAndAdd("Attribute", true);
    radius.setName("radius");
    radius.setProperty("type", "int");
    assertTrue(circle.addChild(radius));

    // The project's report settings live in its model set under OptionReport.
    ReportOptions options = (ReportOptions) project.getModelSet().findElement("OptionReport");
    ReportGenerator2.suppressOpen = true;
    File pdf = new File(folder.getRoot(), "report.pdf");
    // Format 1 is the PDF dialog and 0 the HTML one; a result of 1 after Generate is what each
    // call must return.
    assertEquals(1, enterPathAndGenerate(options, project, 1, pdf)); // the PDF dialog
    File html = new File(folder.getRoot(), "html");
    assertEquals(1, enterPathAndGenerate(options, project, 0, html)); // the HTML dialog
    // The generator reads the options both dialogs just filled, so it picks up the PDF path and
    // the HTML folder stored there.
    ReportGenerator2 generator = new ReportGenerator2(options);
    // generateReportOfType picks the output type first; generate then runs the template for it,
    // with false passed through unchanged.
    generator.generateReportOfType(project, 1);
    // A new stream is made for each generate call, because a consumed stream cannot be read twice.
    generator.generate(project, new ByteArrayInputStream(TEMPLATE.getBytes(StandardCharsets.UTF_8)), false);
    String pdfText;
    try (PDDocument document = PDDocument.load(pdf)) {
      pdfText = new PDFTextStripper().getText(document);
    }
    assertTrue(pdfText, pdfText.contains("Class Shape"));
    assertTrue(pdfText, pdfText.contains("Class Circle"));
    assertTrue(pdfText, pdfText.contains("radius : int"));

    generator.generateReportOfType(project, 0);
    generator.generate(project, new ByteArrayInputStream(TEMPLATE.getBytes(StandardCharsets.UTF_8)), false);
    assertTrue(new File(html, "index.html").exists());
    assertTrue("the cover page index.html opens", new File(html, "cover.html").exists());
    StringBuilder pages = new StringBuilder();
    // Pages are decoded as ISO-8859-1, where every byte maps to one character, so searching the
    // markup for a name cannot fail on undecodable bytes.
    for (File page : html.listFiles((d, n) -> n.startsWith("Class_"))) {
      pages.append(new String(Files.readAllBytes(page.toPath()), StandardCharsets.ISO_8859_1));
    }
    // A name must appear as element text, directly between > and <.
    assertTrue(pages.toString(), pages.indexOf(">Shape<") >= 0);
    assertTrue(pages.toString(), pages.indexOf(">Circle<") >= 0);
    assertTrue(pages.toString(), pages.indexOf(">radius<") >= 0);
  }

  /** An HTML page is written in the charset it declares, so a name with accents reads back whole. */
  @Test
  public void htmlPageHoldsAnAccentedNameInTheCharsetItDeclares() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    // The name is written with Unicode escapes whose characters both fit in ISO-8859-1, so they
    // read back whole only if the page bytes use that charset.
    project.getCurrentView().createAndAdd("Class", true).setName("Gr\u00f6\u00dfe");
    ReportOptions options = (ReportOptions) project.getModelSet().findElement("OptionReport");
    ReportGenerator2.suppressOpen = true;
    File html = new File(folder.getRoot(), "html");
    assertEquals(1, enterPathAndGenerate(options, project, 0, html));
    ReportGenerator2 generator = new ReportGenerator2(options);
    generator.generateReportOfType(project, 0);
    generator.generate(project, new ByteArrayInputStream(TEMPLATE.getBytes(StandardCharsets.UTF_8)), false);
    // One class gives exactly one Class_ page.
    File[] pages = html.listFiles((d, n) -> n.startsWith("Class_"));
    assertEquals(1, pages.length);
    String page = new String(Files.readAllBytes(pages[0].toPath()), StandardCharsets.ISO_8859_1);
    // The page must declare the charset and contain the name intact when decoded in it.
    assertTrue(page, page.contains("charset=iso-8859\"") && page.contains(">Gr\u00f6\u00dfe<"));
  }

  /** A paragraph holding an element anchor is a link target: its HTML page names an anchor there. */
  @Test
  public void paragraphWithAnElementAnchorNamesAnAnchor() throws Exception {
    Project2 project = AppBootstrap.createWorkspace();
    project.getCurrentView().createAndAdd("Class", true).setName("Shape");
    ReportOptions options = (ReportOptions) project.getModelSet().findElement("OptionReport");
    ReportGenerator2.suppressOpen = true;
    File html = new File(folder.getRoot(), "html");
    assertEquals(1, enterPathAndGenerate(options, project, 0, html));
    ReportGenerator2 generator = new ReportGenerator2(options);
    generator.generateReportOfType(project, 0);
    // The anchor is inserted before the name block in the class paragraph, the only place the
    // replaced text occurs in TEMPLATE.
    String template = TEMPLATE.replace("<Paragraph><ModelNameBlock/>", "<Paragraph><MetaModelElementAnchor/><ModelNameBlock/>");
    generator.generate(project, new ByteArrayInputStream(template.getBytes(StandardCharsets.UTF_8)), false);
    File[] pages = html.listFiles((d, n) -> n.startsWith("Class_"));
    assertEquals(1, pages.length);
    String page = new String(Files.readAllBytes(pages[0].toPath()), StandardCharsets.ISO_8859_1);
    // An anchor shows up in the page as an a tag with a name attribute.
    assertTrue(page, page.contains("<a name=\"") && page.contains(">Shape<"));
  }

  /**
   * Tools > Report > PDF... on the main window with a class diagram and a use case diagram drawn:
   * the dialog lists the diagrams under their type names, and with Generate diagrams ticked the
   * default template's PDF holds each diagram's picture, drawn in the diagram's proportions.
   */
  @Test(timeout = 180000)
  public void pdfFromTheMainWindowHoldsEachDiagramsPicture() throws Exception {
    ReportGenerator2.suppressOpen = true;
    // A one-element array, so the lambdas can assign the frame and later code can read it.
    DiagramFrame[] frame = new DiagramFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setSize(900, 700);
      frame[0].setVisible(true);
      // place draws one shape in each new diagram: a Class in the class diagram and an Actor in
      // the use case diagram.
      place((ComponentInternalFrame) frame[0].getController().addElement("ClassDiagram", true), "Class");
      place((ComponentInternalFrame) frame[0].getController().addElement("UseCaseDiagram", true), "Actor");
    });
    File pdf = new File(folder.getRoot(), "diagrams.pdf");
    List<String> captions = new ArrayList<>();
    try {
      // invokeLater, because the menu item opens a modal dialog; reportDialog then polls for it
      // from this thread.
      SwingUtilities.invokeLater(menuItem(frame[0].getJMenuBar(), "PDF...")::doClick);
      Window dialog = reportDialog();
      SwingUtilities.invokeAndWait(() -> {
        // Captions are the labels of the first DiagramPrintPanel2 in the dialog.
        for (JLabel label : all(all(dialog, DiagramPrintPanel2.class).get(0), JLabel.class))
          captions.add(label.getText());
        // doClick toggles the box, so it is clicked only when the box is not yet ticked.
        for (JCheckBox box : all(dialog, JCheckBox.class))
          if ("Generate diagrams".equals(box.getText()) && !box.isSelected())
            box.doClick();
        // The first text field found is taken as the output path.
        find(dialog, JTextField.class, null).setText(pdf.getPath());
      });
      SwingUtilities.invokeLater(find(dialog, AbstractButton.class, "Generate")::doClick);
      String done = "Pdf Document was generated to " + pdf.getPath() + " successfully.";
      // Polls up to about a minute for the success message; if it never arrives, the loop ends and
      // loading the PDF below fails instead.
      for (int i = 0; i < 600 && !posted(done); i++)
        Thread.sleep(100);
    } finally {
      // The window is disposed before the PDF is read, even when a step above throws.
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
    assertTrue(captions.toString(), captions.contains("Class Diagram") && captions.contains("Use Case Diagram"));
    List<float[]> images = new ArrayList<>();
    try (PDDocument document = PDDocument.load(pdf)) {
      for (PDPage page : document.getPages()) {
        // A stream engine with just the operators needed to follow the transformation matrix: cm,
        // q, Q, Tm, and Do for drawing objects.
        new PDFStreamEngine() {
          {
            addOperator(new Concatenate());
            addOperator(new Save());
            addOperator(new Restore());
            addOperator(new SetMatrix());
            addOperator(new DrawObject());
          }

          @Override
          protected void processOperator(Operator operator, List<COSBase> operands) throws IOException {
            // Each Do of an image XObject records the image's pixel width and height and the
            // current matrix's x and y scaling, which is the size it is drawn at on the page.
            if ("Do".equals(operator.getName()) && getResources().isImageXObject((COSName) operands.get(0))) {
              PDImageXObject image = (PDImageXObject) getResources().getXObject((COSName) operands.get(0));
              org.apache.pdfbox.util.Matrix m = getGraphicsState().getCurrentTransformationMatrix();
              images.add(new float[] {image.getWidth(), image.getHeight(), m.getScalingFactorX(), m.getScalingFactorY()});
            }
            // Passing every operator on lets the registered ones keep updating the graphics state.
            super.processOperator(operator, operands);
          }
        }.processPage(page);
      }
    }
    // Two drawn diagrams must give exactly two images across all pages.
    assertEquals("one picture per diagram", 2, images.size());
    // The tolerance is 5% of the pixel ratio; for example, 400 by 200 pixels drawn 300 by 150
    // gives 2.0 against 2.0 and passes, while drawn 300 by 200 gives 1.5, outside 2.0 ± 0.1, and
    // fails.
    for (float[] image : images) // pixels across/down and as drawn on the page
      assertEquals("drawn in proportion", image[0] / image[1], image[2] / image[3], 0.05f * image[0] / image[1]);
  }

  /**
   * Tools > Report > PDF... to a file that exists: closing the over-write question instead of
   * answering it keeps the file and leaves the report dialog open.
   */
  @Test(timeout = 180000)
  public void closingTheOverwriteQuestionKeepsTheFile() throws Exception {
    ReportGenerator2.suppressOpen = true;
    DiagramFrame[] frame = new DiagramFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setSize(900, 700);
      frame[0].setVisible(true);
      place((ComponentInternalFrame) frame[0].getController().addElement("ClassDiagram", true), "Class");
    });
    // newFile creates the file, and writing "kept" gives it content that any overwrite would
    // change.
    File pdf = folder.newFile("kept.pdf");
    Files.write(pdf.toPath(), "kept".getBytes(StandardCharsets.ISO_8859_1));
    try {
      SwingUtilities.invokeLater(menuItem(frame[0].getJMenuBar(), "PDF...")::doClick);
      Window dialog = reportDialog();
      SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, null).setText(pdf.getPath()));
      SwingUtilities.invokeLater(find(dialog, AbstractButton.class, "Generate")::doClick);
      Window question = null;
      // The over-write question is found as a showing window owned by the report dialog; the loop
      // sleeps 100 ms per round, up to about a minute.
      for (int i = 0; i < 600 && question == null; i++, Thread.sleep(100))
        for (Window w : Window.getWindows())
          if (w.isShowing() && w.getOwner() == dialog) question = w;
      assertNotNull("the over-write question", question);
      Window closed = question;
      // WINDOW_CLOSING is what closing the question from its title bar sends, as opposed to
      // clicking one of its answers.
      SwingUtilities.invokeAndWait(() -> closed.dispatchEvent(new WindowEvent(closed, WindowEvent.WINDOW_CLOSING)));
      // The pause and the empty invokeAndWait let the events queued by the closing run before the
      // checks.
      Thread.sleep(1000);
      SwingUtilities.invokeAndWait(() -> { });
      assertTrue("the report dialog stays open", dialog.isShowing());
      assertEquals("kept", new String(Files.readAllBytes(pdf.toPath()), StandardCharsets.ISO_8859_1));
    } finally {
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
  }

  /**
   * Tools > Report > HTML... on the main window with a class diagram and a use case diagram drawn:
   * each diagram type's summary page links its small pictures to the diagram's own page.
   */
  @Test(timeout = 180000)
  public void htmlFromTheMainWindowLinksEachSummaryToTheDiagramsPage() throws Exception {
    ReportGenerator2.suppressOpen = true;
    DiagramFrame[] frame = new DiagramFrame[1];
    SwingUtilities.invokeAndWait(() -> {
      frame[0] = new DiagramFrame();
      frame[0].setSize(900, 700);
      frame[0].setVisible(true);
      place((ComponentInternalFrame) frame[0].getController().addElement("ClassDiagram", true), "Class");
      place((ComponentInternalFrame) frame[0].getController().addElement("UseCaseDiagram", true), "Actor");
    });
    File html = new File(folder.getRoot(), "site");
    try {
      SwingUtilities.invokeLater(menuItem(frame[0].getJMenuBar(), "HTML...")::doClick);
      Window dialog = reportDialog();
      SwingUtilities.invokeAndWait(() -> find(dialog, JTextField.class, null).setText(html.getPath()));
      SwingUtilities.invokeLater(find(dialog, AbstractButton.class, "Generate")::doClick);
      // Only the start of the message is matched, up to the folder path.
      for (int i = 0; i < 600 && !posted("HTML Document was generated to " + html.getPath()); i++)
        Thread.sleep(100);
    } finally {
      SwingUtilities.invokeAndWait(() -> frame[0].dispose());
    }
    // One summary page per diagram type, so two types give two pages.
    File[] summaries = html.listFiles((d, n) -> n.endsWith("_summary.html"));
    assertEquals(2, summaries.length);
    for (File summary : summaries) {
      // Every href in a summary must name an existing file relative to the site folder, and each
      // summary must hold at least one.
      java.util.regex.Matcher href = java.util.regex.Pattern.compile("href=\"([^\"]*)\"")
          .matcher(new String(Files.readAllBytes(summary.toPath()), StandardCharsets.ISO_8859_1));
      assertTrue(summary.getName(), href.find());
      do
        assertTrue(href.group(1), new File(html, href.group(1)).isFile());
      while (href.find());
    }
  }

  /**
   * Selects the type's shape tool, presses and releases at (40, 40) to draw one shape, then clears
   * the tool so later clicks select instead of drawing.
   */
  private static void place(ComponentInternalFrame frame, String type) {
    DiagramCanvas canvas = frame.getEditor();
    canvas.setCurrentTool(((EditorPanel3) frame.getContentComponent()).getShapeType(type));
    for (int id : new int[] {MouseEvent.MOUSE_PRESSED, MouseEvent.MOUSE_RELEASED})
      canvas.dispatchEvent(new MouseEvent(canvas, id, 0L, 0, 40, 40, 1, false, MouseEvent.BUTTON1));
    canvas.setCurrentTool(null);
  }

  /**
   * Polls for about a minute for a showing EditorDialog whose pane is a ReportGenerationDialog.
   */
  private static Window reportDialog() throws InterruptedException {
    for (int i = 0; i < 600; i++) {
      for (Window w : Window.getWindows())
        if (w instanceof EditorDialog && w.isShowing() && ((EditorDialog) w).getPane() instanceof ReportGenerationDialog)
          return w;
      Thread.sleep(100);
    }
    throw new AssertionError("no report dialog");
  }

  /** Whether the message pane's store holds this message. */
  private static boolean posted(String message) {
    // Scans the message store's entries; a LogEntry whose name contains the text counts as posted.
    for (Object entry : CompositeStore.getInstance().toArray())
      if (entry instanceof LogEntry && ((LogEntry) entry).getName().contains(message))
        return true;
    return false;
  }

  /**
   * Depth-first search of the menu tree through getSubElements, so items inside menus and their
   * popups are reached.
   */
  private static JMenuItem menuItem(MenuElement menu, String text) {
    for (MenuElement e : menu.getSubElements()) {
      if (e instanceof JMenuItem && text.equals(((JMenuItem) e).getText()))
        return (JMenuItem) e;
      JMenuItem found = menuItem(e, text);
      if (found != null)
        return found;
    }
    return null;
  }

  /**
   * Collects every match, including matches nested inside other matches, in depth-first order.
   */
  private static <T extends Component> List<T> all(Container c, Class<T> type) {
    List<T> found = new ArrayList<>();
    for (Component child : c.getComponents()) {
      if (type.isInstance(child))
        found.add(type.cast(child));
      if (child instanceof Container)
        found.addAll(all((Container) child, type));
    }
    return found;
  }

  /** The report dialog of the given format: the file field, then Generate; returns its result. */
  private static int enterPathAndGenerate(ReportOptions options, Project2 project, int format, File out) {
    // The dialog is built without being shown, so doClick on Generate runs synchronously and its
    // result can be read right after.
    ReportGenerationDialog dialog = new ReportGenerationDialog(options.getOptions(), project, format);
    find(dialog, JTextField.class, null).setText(out.getPath());
    find(dialog, AbstractButton.class, "Generate").doClick();
    return dialog.getResult();
  }

  private static <T extends Component> T find(Container c, Class<T> type, String text) {
    for (Component child : c.getComponents()) {
      // When text is given, any component of the type is cast to AbstractButton, so text lookups
      // must be for button types.
      if (type.isInstance(child) && (text == null || text.equals(((AbstractButton) child).getText()))) {
        return type.cast(child);
      }
      if (child instanceof Container) {
        T found = find((Container) child, type, text);
        if (found != null) return found;
      }
    }
    return null;
  }
}
