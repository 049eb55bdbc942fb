/*
 * Collects ExportSection children under a title and writes them in one of two forms. For an iText
 * chapter, it adds one unnumbered section that holds the output of each child that is a
 * SectionWriter. For plain text, it delegates to each child that is a ChapterWriter. Children of
 * neither kind are skipped.
 */
package app.ui;

import com.lowagie.text.Chapter;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Section;

import java.util.Iterator;
import java.util.Vector;

/**
 * A titled report section whose child writers are written into it.
 */

public class ReportSection
    extends TextElementWriter
    implements ChapterWriter
{

    private String title;
    private Vector children;

    public ReportSection() {

        title = "";
        children = new Vector();
    }

    public void setTitle(String title) {

        this.title = title;
    }

    public int childCount() {

        return children.size();
    }

    public String getTitle() {

        return title;
    }

    public void writeChapter(Chapter chapter) {

        // Chapter extends Section in iText, so the cast holds and addSection creates a subsection
        // titled by title; a number depth of 0 shows no section number.
        Section section = ((Section) chapter)
                .addSection(new Paragraph(title), 0);
        section.setNumberDepth(0);
        for (Iterator iter = childIterator();iter.hasNext();) {
            Object writer = iter.next();
            if (writer instanceof SectionWriter) {
                ((SectionWriter) writer).addSection(section);
            }
        }
    }

    public Iterator childIterator() {

        return children.iterator();
    }

    public void addChild(ExportSection child) {

        // Null children are ignored; duplicates are kept and written once per addition.
        if (child != null)
            children.add(child);
    }

    public void writeText(StringBuffer buffer) {

        if (buffer != null) {
            for (Iterator iter = childIterator();iter.hasNext();) {
                Object writer = iter.next();
                if (writer instanceof ChapterWriter)
                    ((ChapterWriter) writer).writeText(buffer);
            }
        }
    }
}
