/*
 * Printable adapter that ignores the page index the print system passes and always asks its
 * PrintableView to print the page index fixed at construction.
 */
package app.ui;

import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;

public class PagePrinter2 implements Printable {
	private PrintableView delegate;
	private int pageIndex;

    public int print(Graphics g, PageFormat pf, int pageIndex) throws PrinterException {
		return delegate.print(g, pf, this.pageIndex);
	}

	public PagePrinter2(PrintableView delegate, int pageIndex) {
		super();
		this.delegate= delegate;
		this.pageIndex= pageIndex;
	}
}
