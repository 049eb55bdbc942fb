/*
 * Builds a sample report tree and exports it once to a fixed PDF path. The tree holds a drawn test
 * image, a plain text block, a block with one text run in a set font, a block with two composite
 * texts, and a three-column table. Each piece is added to the root in turn, and export runs only
 * after the whole tree is built.
 */
package app.ui;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.util.Vector;

public class ComponentDemo {

    public static void main(String[] args) {
        new ComponentDemo();
    }
    
	public ComponentDemo() {
		try {
            // Root container; every block created below is attached here with addChild before the
            // single export call at the end.
            TreeReportWriter g = new TreeReportWriter();
            
            // Constructing the exporter only fixes the output path; nothing is written until
            // export receives the finished tree.
            PdfExporter i = new PdfExporter("Z:/output/test/a.pdf");
            
            // On the 1024 by 768 canvas each 50 by 50 corner square sits 10 pixels in from its
            // edges: x 964 is 1024 - 60 and y 708 is 768 - 60.
            BufferedImage img = new BufferedImage(1024, 768, BufferedImage.TYPE_INT_RGB);
            Graphics2D g2d = img.createGraphics();
            g2d.setColor(Color.gray);
            g2d.fillRect(0,0,1024, 768);
            g2d.setColor(Color.yellow);
            g2d.fillRect(10,10,50, 50);
            g2d.setColor(Color.BLUE);
            g2d.fillRect(964,10,50,50);
            g2d.setColor(Color.red);
            g2d.fillRect(10,708,50, 50);
            g2d.setColor(Color.CYAN);
            g2d.fillRect(964,708,50,50);
            g2d.setColor(Color.black);
            // Label baselines at y 35 and 733 are 25 pixels below each square's top edge, so every
            // label falls inside its own coloured square.
            g2d.drawString("yellow", 10, 35);
            g2d.drawString("blue", 964, 35);
            g2d.drawString("red", 10, 733);
            g2d.drawString("cyan", 964, 733);

            ImageElement pic = new ImageElement(img);
            pic.setScaleMode(ImageElement.MODE_ABSOLUTE);
            pic.setScalePercent(10);
            g.addChild(pic);
            
            g.addChild(new DivElement("Example Studio for the Unified Modeling Language (ES-UML) is a UML CASE suite with teamwork capability. The tools is designed for a wide range of users, including Software Engineers, System Analysts, Business Analysts, System Architects alike, "));
            
            ReportFont font = new ReportFont("Courier", 12.0F, 1);
            DivElement div = new DivElement();
            
            TextRun textRun = new TextRun("Example Studio IDE (hereafter referred to as ESIDE) is an integrated development environment for Java program developers to write, compile, and run Java applications and applets. The environment also provides supporting features, which include project management, class and method navigation, syntax highlight, code completion");
            textRun.setFont(font);
            div.addElement(textRun);
            g.addChild(div);
            
            
            DivElement div2 = new DivElement();
            CompositeText run21 = new CompositeText("Example Studio Announces the IDE for Java Standard Edition will be release soon. A Java obfuscation utility is bundled within the installer for IDE Standard Edition to protect your Java code.");
            CompositeText run22 = new CompositeText("Debugging often a tedious task, Example Studio announces the new graphical debugger will soon be released for both its Community Edition and Standard Editon.");
            div2.addElement(run21);
            div2.addElement(run22);
            g.addChild(div2);
            
            // v1 holds three cells; only the first and third have border set to 0, and the middle
            // cell keeps whatever default HtmlTableCell has.
            Vector v1 = new Vector();
          
            HtmlTableCell t1 = new HtmlTableCell(new CompositeText("col 1"));
            HtmlTableCell t2 = new HtmlTableCell(new CompositeText("col 2"));
            HtmlTableCell t3 = new HtmlTableCell(new CompositeText("col 3"));
            t1.setBorder2(0);
            t3.setBorder2(0);
            v1.add(t1);
            v1.add(t2);
            v1.add(t3);

            Vector v2 = new Vector();
            Vector v21 = new Vector();
            Vector v22 = new Vector();
            HtmlTableCell t111 = new HtmlTableCell(new CompositeText("1-1"));
            HtmlTableCell t112 = new HtmlTableCell(new CompositeText("1-2"));
            HtmlTableCell t113 = new HtmlTableCell(new CompositeText("1-3"));
            
            HtmlTableCell t211 = new HtmlTableCell(new CompositeText("2-1"));
            HtmlTableCell t212 = new HtmlTableCell(new CompositeText("2-2"));
            HtmlTableCell t213 = new HtmlTableCell(new CompositeText("2-3"));
            v21.add(t111);
            v21.add(t112);
            v21.add(t113);
            
            // Cell 2-1 spans two columns, so the second row needs just one more cell (2-3) to fill
            // the table's three columns: 2 + 1 = 3.
            t211.setColspan(2);
            v22.add(t211);
            v22.add(t213);
            
            
            v2.add(v21);
            v2.add(v22);
            
            
            // The constructor argument 3 matches the three cells in v1 and in the first row.
            // setData takes the vector of row vectors first and the three-cell vector second.
            CellTable table = new CellTable(3);
           
            table.setData(v2, v1);
            
            g.addChild(table);
            
            i.export(g);
        }
        catch (Exception e) {
            // Any exception is logged here and not rethrown, so a failed build or export ends the
            // demo without output and without an error escaping main.
            Log.logStackTraceDebug(e);
        }
	}
    
}
