/*
 * Contract for a nestable document-generation section with title, text, level, style and content
 * link, which writes itself into an iText PDF Document or renders as a StringBuffer.
 */
package app.ui;

import com.lowagie.text.Document;

/**
 * Section base item for document generation.
 */
public interface ExportSection{
  public String getTitle();

  public void setLevel(int levelNumber);

  public void writeTo(Document pdfDocument);

  public AnchorLink getStyle();

  public void setContent(HtmlLink htmlReference);

  public StringBuffer toStringBuffer(boolean flagSet);

  public HtmlLink getContent();

  public String getText();

  public StringBuffer getBuffer();

  public void setStyle(AnchorLink htmlAnchor);

  public void addChild(ExportSection sectionModel);

  public boolean isNumbered();

  public int getLevel();
}
