/*
 * A header and footer section for report export. load reads the page-numbering flag from XML, and
 * assignChild keeps one header writer and one footer writer. layoutInto builds a PdfHeaderFooter
 * wrapped in HTML table markup, lets both writers fill it, and gives it to a TreeReportWriter.
 * output is set only by such a layoutInto call; until then getOutput returns null.
 */
package app.ui;

public class HtmlSectionBuilder extends AbstractElement
{
	private boolean pageNumbered = false;
	private HeaderTextWriter headerHandler;
	private HeaderTextWriter2 footerHandler;
	private StringBuffer output;

	public void load(XmlElementWrapper e)
	{
		super.load(e);
		// Only the exact values "true" and "false" change the flag. A missing or different value
		// keeps the current setting, which starts as false.
		String hasPageNumber = e.getStringValue("hasPageNumber");
		if ("true".equals(hasPageNumber))
		{
			setPageNumbered(true);
		}
		else if ("false".equals(hasPageNumber))
		{
			setPageNumbered(false);
		}
	}

	/**
	 * Opens the section with a rule and a single-cell table whose cell alignment comes from
	 * getAlignment. getFooter closes exactly these tags, so the two methods must stay matched.
	 */
	public StringBuffer getHeader()
	{
		StringBuffer footer = new StringBuffer();
		footer.append("<hr>");
		footer.append("<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n<tr>\n");
		footer.append("<td align=\"" + getAlignment() + "\">");
		return footer;
	}

	public StringBuffer getFooter()
	{
		StringBuffer footer = new StringBuffer();
		footer.append("</td>\n</tr>\n</table>");
		footer.append("<hr>");
		return footer;
	}

	/**
	 * A HeaderTextWriter child becomes the header handler and a HeaderTextWriter2 child becomes
	 * the footer handler. A later child of the same kind replaces the earlier one, and null or
	 * other children are ignored.
	 */
	public void assignChild(DiagramNodeView element)
	{
		if (element != null)
		{
			if (element instanceof HeaderTextWriter)
			{
				headerHandler = (HeaderTextWriter)element;
			}
			else if (element instanceof HeaderTextWriter2)
			{
				footerHandler = (HeaderTextWriter2)element;
			}
		}
	}

	public boolean isPageNumbered()
	{
		return pageNumbered;
	}

	public StringBuffer getOutput()
	{
		return output;
	}

	public void setPageNumbered(boolean b)
	{
		pageNumbered = b;
	}

	public void layoutInto(ExportSection e)
	{
		// Any other kind of section, or null, is ignored and output keeps its previous value.
		if ((e != null) && (e instanceof TreeReportWriter))
		{
			PdfHeaderFooter tree = new PdfHeaderFooter();
			tree.setPrefix(getHeader());
			tree.setSuffix(getFooter());
			String alignment = getAlignment();
			tree.setLevel(AlignmentConstants.getAlignmentValue(alignment));
			tree.setNumbered(isPageNumbered());
			// The header writer fills the tree before the footer writer, which sets the order of
			// their content.
			if (headerHandler != null)
			{
				headerHandler.layoutInto(tree);
			}
			if (footerHandler != null)
			{
				footerHandler.layoutInto(tree);
			}
			((TreeReportWriter)e).setContentTree(tree);
			output = tree.getBuffer();
		}
	}
}
