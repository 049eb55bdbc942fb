/*
 * Demo that builds an A4 PDF with 50-point margins containing one chapter, whose paragraph holds a
 * bold Courier label and a one-column table with a single cell.
 */
package app.ui;

import com.lowagie.text.Cell;
import com.lowagie.text.Chapter;
import com.lowagie.text.Chunk;
import com.lowagie.text.Document;
import com.lowagie.text.Font;
import com.lowagie.text.FontFactory;
import com.lowagie.text.PageSize;
import com.lowagie.text.Paragraph;
import com.lowagie.text.Table;
import com.lowagie.text.pdf.PdfWriter;

import java.awt.Color;
import java.io.FileOutputStream;

public class PdfTableDemo
{
    public static void main(String[] args)
    {
        new PdfTableDemo();
    }

    public PdfTableDemo()
    {
        Log.logLine("PraTable");
        Document document = new Document(PageSize.A4, 50, 50, 50, 50);
        try
        {
            // The writer must be attached before open so that the content added afterwards goes to
            // the output file.
            PdfWriter
                    .getInstance(document, new FileOutputStream(
                        "H:/html/PraTable.pdf"));
            document.open();

            Table table = new Table(1);
            table.addCell(new Cell("hello"));

            Chunk chunk = new Chunk("ch 1");
            Font font = FontFactory.getFont("Courier", 0, Font.BOLD,
                Color.black);
            chunk.setFont(font);

            Paragraph intro = new Paragraph();
            intro.add(chunk);
            intro.add(table);

            Chapter chapter = new Chapter(intro, 0);
            // Number depth 0 keeps the chapter from printing a number before its title.
            chapter.setNumberDepth(0);
            document.add(chapter);
        }
        catch (Exception e)
        {
            // Failures are only logged at debug level; the document is still closed below.
            Log.logStackTraceDebug(e);
        }
        document.close();
    }
}
