/*
 * Builds a document tree with one division holding an image run and a text run, then exports it as
 * PDF to a fixed file path.
 */
package app.ui;

public class PdfExampleRunner {
  public static void main(String[] args) {
    new PdfExampleRunner();
  }


  public PdfExampleRunner() {
    try {
      TreeReportWriter treeWriter = new TreeReportWriter();
      PdfExporter pdfExporter = new PdfExporter("Z:/output/i.pdf");
      ImageElement image = new ImageElement("../lib/icons/icon_class.gif");
      TextRun testEl = new TextRun(image, 0.0F, 0.0F);
      TextRun testEl2 = new TextRun("some text");
      DivElement child = new DivElement();
      child.addElement(testEl);
      child.addElement(testEl2);
      treeWriter.addChild(child);
      // Export runs only after the division is attached. Any exception from these steps goes to
      // Log.logStackTraceDebug and the constructor still returns normally.
      pdfExporter.export(treeWriter);
    } catch (Exception ex) {
      Log.logStackTraceDebug(ex);
    }
  }
}
