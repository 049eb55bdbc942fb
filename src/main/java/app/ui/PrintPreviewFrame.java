/*
 * A frame that previews one page of the printer's default page format. A PrintPanel, sized to the
 * paper, is given a PrintablePanel sized to the imageable area. Both sit on a gray content pane
 * that has no layout manager.
 */
package app.ui;

import java.awt.Color;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;

import javax.swing.JFrame;

public class PrintPreviewFrame extends JFrame {
   PrintPanel preview;
   /**
    * The divisor for every size below. With 2, a page 600 wide is shown 300 wide, and the cast to
    * int happens before the division.
    */
   int scale = 1;

   public PrintPreviewFrame() {
      PrinterJob job = PrinterJob.getPrinterJob();
      preview = new PrintPanel (this);

      // With a null layout, the preview keeps exactly the bounds set by setBounds below.
      getContentPane().setLayout (null);
      getContentPane().setBackground (Color.gray);
      PageFormat format= job.defaultPage();
      Paper paper = format.getPaper();
      preview.setPrintJob (new PrintablePanel (this, (int)format.getImageableWidth()/scale, 
       (int)format.getImageableHeight()/scale),format);
      preview.setBounds (0, 0, (int)paper.getWidth()/scale, 
       (int)paper.getHeight()/scale);
      preview.addMouseListener (new PrintMouseListener (this));
      getContentPane().add (preview);
   }
}
