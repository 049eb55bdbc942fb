package app.ui;

import java.awt.BorderLayout;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterJob;

import javax.swing.JFrame;

public class PrintSetupFrame extends JFrame {

    /**
     * Opens a 1024 by 600 frame that ends the program when closed.
     */
    public static void main(String [] args){
        final PrintSetupFrame f = new PrintSetupFrame();
        f.addWindowListener(new ExitOnCloseListener3());
        f.setBounds(0,0,1024,600);
        f.show();
    }
    
    public PrintSetupFrame(){
        getContentPane().setLayout(new BorderLayout());
        // Builds a page format from the default printer page's paper and hands it to a
        // PrintLayout.
        Paper p = PrinterJob.getPrinterJob().defaultPage().getPaper();
        PageFormat source = new PageFormat();
        source.setPaper(p);
        new PrintLayout(source,"PrintingToGo");
    }
}
