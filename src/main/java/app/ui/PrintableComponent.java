/*
 * Prints only when the user confirms the print dialog. A PrinterException is printed as a stack
 * trace, not rethrown.
 */
package app.ui;

import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

import javax.swing.JComponent;

/*
 * Shows the print dialog and prints the diagram printable.
 */

public class PrintableComponent extends JComponent {

	/**
	 * Neither field is assigned in this class, so both must be set before print runs.
	 */
	private DiagramPrintable printable;
	private PrinterJob printerJob;

	public void print(){
					printerJob.setPrintable(printable);
					if(printerJob.printDialog()){
						try {
							printerJob.print();
						} catch (PrinterException e) {
							e.printStackTrace();
						}
					}
	}

}
