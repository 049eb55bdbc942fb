/*
 * Receives exported content as raw text buffers or as iText paragraphs.
 */
package app.ui;

import com.lowagie.text.Paragraph;

public interface DocumentExportSink {
	void writeText2(StringBuffer s);
	void writeParagraph(Paragraph p);
}
