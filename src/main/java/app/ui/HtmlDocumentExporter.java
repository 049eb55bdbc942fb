/*
 * Collects export sections and renders them either as a PDF chapter through the com.lowagie iText
 * classes or as an HTML file. toChapter and writeTo use the optional header section (or the title)
 * as the heading, and each ChapterWriter child writes itself into the chapter. buildHtml wraps the
 * optional page header, the own header section, the ChapterWriter children's text and the optional
 * footer between the opening markup from getTitle and the closing tags from getText. writeFile and
 * saveFile encode that HTML for the current language and write it under TreeReportWriter's base
 * directory.
 */
package app.ui;

import com.lowagie.text.Chapter;
import com.lowagie.text.Document;
import com.lowagie.text.Paragraph;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Iterator;
import java.util.Vector;

public class HtmlDocumentExporter extends TextElementWriter {
    private String title = "";
    private String fileName = "";
    /**
     * Holds the children added through addChild; it is created in the constructor and is never
     * null.
     */
    private Vector elements;
    /**
     * Picks the charset for the meta tag and the byte encoding of the written file.
     */
    private String language = "English";
    private DivElement headerSection;

    public Chapter toChapter() {
        Chapter chapter = null;

        if (getHeaderSection() != null) {
            // The header's element must be a Paragraph, or this cast throws ClassCastException.
            chapter = new Chapter((Paragraph) getHeaderSection().toElement(), 0);
        } else {
            chapter = new Chapter(getTitle4(), 0);
        }
        // A number depth of 0 keeps iText from printing a chapter number before the heading.
        chapter.setNumberDepth(0);
        Iterator iterator = elementIterator();
        while (iterator.hasNext()) {
            Object current = iterator.next();
            // Children that are not ChapterWriter instances add nothing to the chapter.
            if (current instanceof ChapterWriter) {
                ((ChapterWriter) current).writeChapter(chapter);
            }
        }

        return chapter;
    }

    public StringBuffer buildHtml(PdfHeaderFooter headerSection, PageFooterWriter footerSection) {
        StringBuffer builder = new StringBuffer();
        builder.append(getTitle());
        if (headerSection != null) {
            builder.append(headerSection.getBuffer());
        }

        if (getHeaderSection() != null) {
            builder.append(getHeaderSection().getBuffer());
        }

        Iterator iterator = elementIterator();
        while (iterator.hasNext()) {
            Object current = iterator.next();
            // As in toChapter, only ChapterWriter children add text, in the order they were added.
            if (current instanceof ChapterWriter) {
                ((ChapterWriter) current).writeText(builder);
            }
        }

        if (footerSection != null) {
            builder.append(footerSection.getBuffer());
        }
        builder.append(getText());
        return builder;
    }

    public void addChild(ExportSection child) {
        // A null child is ignored, so getElementCount counts only real sections.
        if (child != null) {
            elements.add(child);
        }
    }

    /** Creates an empty exporter. */
    public HtmlDocumentExporter() {
        elements = new Vector();
    }

    public Iterator elementIterator() {
        return elements.iterator();
    }

    /**
     * Returns the opening HTML markup, not the title field; that field is read only through
     * getTitle4 as the chapter heading.
     */
    public String getTitle() {
        String HTML = "<HTML>";
        HTML += "<title>" + "</title>";
        // The keywords meta tag is written only when the source name is non-null and non-empty.
        if (TreeReportWriter.getSourceName() != null && TreeReportWriter.getSourceName().length() > 0) {
            HTML += "<meta name=\"keywords\" content=\"" + TreeReportWriter.getSourceName() + "\">";
        }
        HTML += "<meta http-equiv=\"Content-Type\" content=\"text/html; charset=";
        HTML += CjkFontRegistry.getCharset(getLanguage());
        HTML += "\">" + "<body>";
        return HTML;
    }

    public void writeTo(Document document) {
        try {
            document.add(toChapter());
        } catch (Exception ex) {
            // A failure while building or adding the chapter is logged at debug level and does not
            // reach the caller.
            Log.logStackTraceDebug(ex);
        }
    }

    public void writeFile(PdfHeaderFooter headerSection, PageFooterWriter footerSection) {
        // fileName starts as "", so this check passes unless it was set to null; an empty name
        // writes the file as just ".html" in the base directory.
        if (getFileName() != null) try {
            FileOutputStream fos = new FileOutputStream(new File(TreeReportWriter.getBaseDir() + getFileName() + ".html"));
            try {
                // A failure while encoding or writing is logged here, so the stream below is still
                // closed.
                fos.write(CjkFontRegistry.encode(buildHtml(headerSection, footerSection).toString(), getLanguage()));
            } catch (Exception ee) {
                Log.logThrowableWarning(ee);
            }
            fos.close();
        } catch (Exception ex) {
            Log.logThrowableWarning(ex);
        }
    }

    public void setLanguage(String aLanguage) {
        language = aLanguage;
    }

    /**
     * Same as writeFile but without a page header or footer.
     */
    public void saveFile() {
        if (getFileName() != null) try {
            FileOutputStream fos = new FileOutputStream(new File(TreeReportWriter.getBaseDir() + getFileName() + ".html"));
            try {
                fos.write(CjkFontRegistry.encode(buildHtml(null, null).toString(), getLanguage()));
            } catch (Exception ee) {
                Log.logThrowableWarning(ee);
            }
            fos.close();
        } catch (Exception ex) {
            Log.logThrowableWarning(ex);
        }
    }

    public void setHeaderSection(DivElement headerSection) {
        this.headerSection = headerSection;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTitle4() {
        return title;
    }

    public int getElementCount() {
        return elements.size();
    }

    public String getLanguage() {
        return language;
    }

    public String getText() {
        return "</body></HTML>";
    }

    public DivElement getHeaderSection() {
        return headerSection;
    }

    public String getFileName() {
        return fileName;
    }

    public void setFileName(String fileName) {
        this.fileName = fileName;
    }
}
