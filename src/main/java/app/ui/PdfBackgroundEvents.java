/*
 * An iText page event handler that, at the start of each page, draws the report settings' image
 * beneath the page content; all other events do nothing. With no image set, pages get no
 * background.
 */
package app.ui;

import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Rectangle;
import com.lowagie.text.pdf.PdfContentByte;
import com.lowagie.text.pdf.PdfPageEvent;
import com.lowagie.text.pdf.PdfTemplate;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Graphics;
import java.awt.Image;

class PdfBackgroundEvents
  implements PdfPageEvent
{
  private TreeReportWriter report;

  public void onOpenDocument(PdfWriter writer, Document document)
  {
  }

  public void onCloseDocument(PdfWriter writer, Document document) {
  }

  public void onParagraph(PdfWriter writer, Document document, float position) {
  }

  public void onParagraphEnd(PdfWriter writer, Document document, float position) {
  }

  public void onChapter(PdfWriter writer, Document document, float position, Paragraph title) {
  }

  public void onChapterEnd(PdfWriter writer, Document document, float position) {
  }

  public void onSection(PdfWriter writer, Document document, float position, int depth, Paragraph title) {
  }

  public void onSectionEnd(PdfWriter writer, Document document, float position) {
  }

  public void onGenericTag(PdfWriter writer, Document document, Rectangle rect, String text) {
  }

  public void onStartPage(PdfWriter writer, Document document)
  {
    Image image = this.report.getReportSettings().getImage();
    if (image != null)
    {
      // Content written under the direct content ends up behind the page text.
      PdfContentByte content = writer.getDirectContentUnder();

      // Width is page width minus margin size and leading size, for example 595 - 36 - 36 = 523;
      // the height below subtracts the text width and text height values from the page height.
      float f1 = this.report.getPageSize().width() - this.report.getReportSettings().getMarginSizeValue() - this.report.getReportSettings().getLeadingSize();
      float f2 = this.report.getPageSize().height() - this.report.getReportSettings().getTextWidthValue() - this.report.getReportSettings().getTextHeightValue();

      PdfTemplate template = content.createTemplate(f1, f2);
      Graphics g = template.createGraphics(f1, f2);
      // Draws the image at its own size from the template's origin.
      g.drawImage(image, 0, 0, null);
      // Disposing the graphics finishes the drawing into the template before it is placed.
      g.dispose();
      // Places the template at the margin size across and the text width value up, measured from
      // the page's lower-left origin as PDF coordinates are.
      content.addTemplate(template, this.report.getReportSettings().getMarginSizeValue(), this.report.getReportSettings().getTextWidthValue());
    }
  }

  public void onEndPage(PdfWriter writer, Document document)
  {
  }

  public PdfBackgroundEvents(TreeReportWriter report)
  {
    this.report = report;
  }
}
