package app.ui;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import javax.swing.AbstractButton;
import javax.swing.JTextField;
import org.apache.pdfbox.pdmodel.PDDocument;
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

    ReportOptions options = (ReportOptions) project.getModelSet().findElement("OptionReport");
    ReportGenerator2.suppressOpen = true;
    File pdf = new File(folder.getRoot(), "report.pdf");
    assertEquals(1, enterPathAndGenerate(options, project, 1, pdf)); // the PDF dialog
    File html = new File(folder.getRoot(), "html");
    assertEquals(1, enterPathAndGenerate(options, project, 0, html)); // the HTML dialog
    ReportGenerator2 generator = new ReportGenerator2(options);
    generator.generateReportOfType(project, 1);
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
    for (File page : html.listFiles((d, n) -> n.startsWith("Class_"))) {
      pages.append(new String(Files.readAllBytes(page.toPath()), StandardCharsets.ISO_8859_1));
    }
    assertTrue(pages.toString(), pages.indexOf(">Shape<") >= 0);
    assertTrue(pages.toString(), pages.indexOf(">Circle<") >= 0);
    assertTrue(pages.toString(), pages.indexOf(">radius<") >= 0);
  }

  /** The report dialog of the given format: the file field, then Generate; returns its result. */
  private static int enterPathAndGenerate(ReportOptions options, Project2 project, int format, File out) {
    ReportGenerationDialog dialog = new ReportGenerationDialog(options.getOptions(), project, format);
    find(dialog, JTextField.class, null).setText(out.getPath());
    find(dialog, AbstractButton.class, "Generate").doClick();
    return dialog.getResult();
  }

  private static <T extends Component> T find(Container c, Class<T> type, String text) {
    for (Component child : c.getComponents()) {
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
