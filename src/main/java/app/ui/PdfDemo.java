/*
 * When run, builds a report tree holding a one-row table, whose cell holds text followed by an
 * image, plus a horizontal rule, then exports it as PDF to a fixed path.
 */
package app.ui;

import java.awt.Color;
import java.util.Vector;

public class PdfDemo {
    public static void main(String[] args) {
        new PdfDemo();
    }

    public PdfDemo() {
        try {
            TreeReportWriter hta = new TreeReportWriter();
            PdfExporter p = new PdfExporter("Z:/output/test/t.pdf");

            CompositeText c = new CompositeText("hello hello");
            ImageElement cc = new ImageElement("../lib/icons/icon_class.gif");
            c.addTextPart(new TextRun(cc, 0, 0));

            CellTable t = new CellTable(1);
            HtmlTableCell h = new HtmlTableCell(c);
            h.setBorder2(0);
            Vector r = new Vector();
            r.add(h);
            t.addRow(r);
            hta.addChild(t);

            hta.addChild(new HorizontalRule(1,100, Color.orange));
            p.export(hta);
        } catch (Exception e) {
            // Any exception while building or exporting is only logged at debug level, so main
            // still returns normally.
            Log.logStackTraceDebug(e);
        }
    }
}
