/*
 * On a mouse press, prints the preview's printable through a printer job, but only if the user
 * confirms the print dialog; a PrinterException is only stack-traced.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;

class PrintMouseListener extends MouseAdapter {
	private final PrintPreviewFrame diagram;

	PrintMouseListener(PrintPreviewFrame window) {
		diagram = window;
	}

	public void mousePressed(MouseEvent event) {
		PrinterJob job = PrinterJob.getPrinterJob();
		job.setPrintable(diagram.preview.getPrintable());
		try {
			if (job.printDialog()) {
				job.print();
			}
		} catch (PrinterException e) {
			e.printStackTrace();
		}
	}
}
