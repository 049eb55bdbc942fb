package app.ui;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.util.Date;

import javax.swing.text.StyledDocument;

/**
	<p>PrintableView is an object view that can be printed. The printable view supports multiple
	pages, header and footer.</p>
*/
public abstract class PrintableView implements Printable, PrintingConstants {
	/**
		<p>Constant with the value 2.</p>
	*/
	protected static final int VALUE_TWO = 2;
	/**
		<p>Holds the page layout settings for printing or print preview.</p>
	*/
	protected PrintLayout pageSettings;
	/**
		<p>Holds the panel for header.</p>
	*/
	protected HeaderFooterPanel headerPanel;
	/**
		<p>Holds the panel for footer.</p>
	*/
	protected HeaderFooterPanel footerPanel;
	/**
		<p>Stores the date and time of printing or printing preview.</p>
	*/
	protected Date timestamp;
	/**
		<p>Returns the page count, which equals the number of pages in the document.</p>
		@return the number of pages in the document.
	*/
	abstract public int getPageCount();
	/**
	  Returns the page format object, storing the page settings.
	  
	  @return the PageFormat object, storing the page settings.
	*/
	public PageFormat getPageFormat() {
		// pageSettings starts null and is set only through setPageSettings, so calling this before
		// settings are assigned throws a NullPointerException.
		return pageSettings.getPageFormat();
	}
	/**
	  <p>Returns the color of the page.</p>
	 */
	public Color getPageColor() {
		// Paper color comes from the same settings object as the page format, so both change
		// together when the settings are replaced.
		return pageSettings.getPaperColor();
	}
	/**
		<p>Returns the layout settings of the print or print preview.</p>
		@return the print layout settings
	*/
	public PrintLayout getPageSettings() {
		// Returns the held object itself, so changes made through it affect this view's later
		// printing and preview.
		return pageSettings;
	}
	/**
		<p>Returns a boolean value, showing if the page border is shown by the page settings.</p>
		@return true if the border is shown and false otherwise
	*/
	public boolean isReady() {
		// Readiness here is just the show-border flag of the page settings; like the other getters
		// it needs pageSettings to be non-null.
		return pageSettings.isShowBorder();
	}	
	/**
	 * <p>Refreshes the print view.</p>
	 */
	public abstract void reset();
	/**
		<p>Applies the specified zoom factor.</p>
		@param zoom the zoom factor
	*/
	protected abstract void applyZoom(float zoom);
	/**
		<p>Updates the dimension of the component.</p>
		@param widthFactor the factor by which the width of the component will be multiplied
		@param heightFactor the factor by which the height of the component will be multiplied
	*/
	protected abstract void updateSize(final int widthFactor, final int heightFactor);
	/**
		<p>Attaches the specified component to this view.</p>
		@param component the component to be attached
	*/
	public abstract void attach(Component component);
	/**
	 * <p>Set the zoom level of this print view.</p>
	 * @param zoomFactor the zoom level
	 */
	public abstract void setZoom(float zoomFactor);
	/**
		<p>Sets the page settings; a null argument is ignored.</p>
		@param settings the new page settings
	*/
	public void setPageSettings(PrintLayout settings) {
		// A null argument leaves the previous settings in place, so once assigned, pageSettings
		// never goes back to null through this setter.
		if (settings != null) {
			pageSettings = settings;
		}
	}
	/**
	 * <p>Updates the printable view, performing layout and setting the header and footer
	 * components.</p>
	 */
	public abstract void layout();
	/**
	 * <p>Assign the header documents to the header.</p>
	 * @param left the document that describes the header (left part) of a page
	 * @param center the document that describes the header (center part) of a page
	 * @param right the document that describes the header (right part) of a page
	 */
	public abstract void setHeaders(StyledDocument left, StyledDocument center,
		StyledDocument right);
	/**
	 * <p>Assign the footer documents to the footer.</p>
	 * @param left the document that describes the footer (left part) of a page
	 * @param center the document that describes the footer (center part) of a page
	 * @param right the document that describes the footer (right part) of a page
	 */
	public abstract void setFooters(StyledDocument left, StyledDocument center,
		StyledDocument right);
	/**
	 * <p>Print the content of this component.</p>
	 * @param graphics the graphics context to be used for painting the page.
	 * @param pageFormat the page dimension to be used when painting.
	 * @param pageIndex the index to be used: 0 1, 2...
	 */
	@Override
	public abstract int print(Graphics graphics, PageFormat pageFormat, int pageIndex)
		throws PrinterException;
	/**
	 * <p>Returns the column count.</p>
	 */
	public abstract int getColumnCount();
	/**
	 * <p>Returns the row count.</p>
	 */
	public abstract int getRowCount();
}
