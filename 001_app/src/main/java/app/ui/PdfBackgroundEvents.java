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

/**
 * Page event handler that draws the report's background image on every new page; all other events
 * do nothing.
 */
class PdfBackgroundEvents
  implements PdfPageEvent
{
  private TreeReportWriter report;

  public void onOpenDocument(PdfWriter paramPdfWriter, Document paramDocument)
  {
  }

  public void onCloseDocument(PdfWriter paramPdfWriter, Document paramDocument) {
  }

  public void onParagraph(PdfWriter paramPdfWriter, Document paramDocument, float paramFloat) {
  }

  public void onParagraphEnd(PdfWriter paramPdfWriter, Document paramDocument, float paramFloat) {
  }

  public void onChapter(PdfWriter paramPdfWriter, Document paramDocument, float paramFloat, Paragraph paramParagraph) {
  }

  public void onChapterEnd(PdfWriter paramPdfWriter, Document paramDocument, float paramFloat) {
  }

  public void onSection(PdfWriter paramPdfWriter, Document paramDocument, float paramFloat, int paramInt, Paragraph paramParagraph) {
  }

  public void onSectionEnd(PdfWriter paramPdfWriter, Document paramDocument, float paramFloat) {
  }

  public void onGenericTag(PdfWriter paramPdfWriter, Document paramDocument, Rectangle paramRectangle, String paramString) {
  }

  public void onStartPage(PdfWriter paramPdfWriter, Document paramDocument)
  {
    Image image = this.report.getReportSettings().getImage();
    if (image != null)
    {
      // The layer under the page content, so text and graphics added later are drawn over the
      // image.
      PdfContentByte localPdfContentByte = paramPdfWriter.getDirectContentUnder();

      // Template covers the area inside the margins, e.g. a 595-wide page with 36 margins on each
      // side gives 523.
      float f1 = this.report.getPageSize().width() - this.report.getReportSettings().getMarginSizeValue() - this.report.getReportSettings().getLeadingSize();
      float f2 = this.report.getPageSize().height() - this.report.getReportSettings().getTextWidthValue() - this.report.getReportSettings().getTextHeightValue();

      PdfTemplate localPdfTemplate = localPdfContentByte.createTemplate(f1, f2);
      Graphics localGraphics = localPdfTemplate.createGraphics(f1, f2);
      // The image is drawn at its own size from the template origin; the template's bounds limit
      // what appears.
      localGraphics.drawImage(image, 0, 0, null);
      localGraphics.dispose();
      // PDF coordinates start at the bottom-left, so the y offset here is measured up from the
      // bottom edge.
      localPdfContentByte.addTemplate(localPdfTemplate, this.report.getReportSettings().getMarginSizeValue(), this.report.getReportSettings().getTextWidthValue());
    }
  }

  public void onEndPage(PdfWriter paramPdfWriter, Document paramDocument)
  {
  }

  public PdfBackgroundEvents(TreeReportWriter paramTreeReportWriter)
  {
    this.report = paramTreeReportWriter;
  }
}
