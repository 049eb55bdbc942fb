/*
 * Builds a table with one row holding a single HTML cell of repeated text. The table is added to a
 * tree report writer, which is exported as a PDF to a fixed path. main only constructs the object,
 * so all the work runs in the constructor.
 */
package app.ui;

import java.util.Vector;

public class TablePdfExporter {

    public static void main(String args[]) {
        new TablePdfExporter();
    }

    public TablePdfExporter() {
        // Any exception thrown while building or exporting is only logged through the debug
        // stack-trace log, and construction still completes normally.
        try {
            TreeReportWriter generator = new TreeReportWriter();
            PdfExporter pdfWriter = new PdfExporter("Z:/output/table.pdf");

            CellTable table = new CellTable(1);
            CompositeText rt = new CompositeText("data data data data data data data data data data data data data data data data data data data data data data data data ");
            HtmlTableCell ttc = new HtmlTableCell(rt);
            Vector cells = new Vector();
            cells.add(ttc);
            table.addRow(cells);
            generator.addChild(table);

            pdfWriter.export(generator);
        } catch (Exception cx) {
            Log.logStackTraceDebug(cx);
        }
    }
}
