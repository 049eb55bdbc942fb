/*
 * Lets one report element produce both PDF output through an iText Chapter and HTML text appended
 * to a StringBuffer.
 */
package app.ui;

import com.lowagie.text.Chapter;

/**
 * A report element that writes itself into a PDF chapter and, for HTML, into a text buffer.
 */
public interface ChapterWriter {
    void writeChapter(Chapter chapter);

    void writeText(StringBuffer buffer);
}
