/*
 * HTML report page section. It loads a page-number flag and keeps a header writer child and a
 * footer writer child. On layoutInto it builds a PageFooterWriter wrapped in a one-cell table
 * aligned by getAlignment, lets both writers fill it, hands it to a TreeReportWriter, and keeps
 * the writer's buffer as output.
 */
package app.ui;

public class HtmlPageSection extends AbstractElement {

    private boolean pageNumberEnabled = false;
    private StringBuffer output;
    private HeaderTextWriter header;
    private HeaderTextWriter2 footer;

    public void load(XmlElementWrapper el) {

        super.load(el);

        String s = el.getStringValue("hasPageNumber");

        // Only the exact strings true and false change the flag; a missing or different value
        // keeps the current one, which is false by default.
        if ("true".equals(s)) setPageNumberEnabled(true);
        else if ("false".equals(s)) setPageNumberEnabled(false);
    }

    public void assignChild(DiagramNodeView td) {

        // Null and other node types are ignored, and a later child of the same type replaces the
        // earlier one.
        if (td != null) {
            if (td instanceof HeaderTextWriter) header = (HeaderTextWriter) td;
            else if (td instanceof HeaderTextWriter2)
                footer = (HeaderTextWriter2) td;
        }
    }

    public StringBuffer getOutput() {
        return output;
    }

    /**
     * Opens a table row and cell that getFooterHtml closes, so the two must be used as a pair.
     */
    public StringBuffer getHeaderHtml() {

        StringBuffer sb = new StringBuffer();
        sb.append("<hr>");
        sb.append("<table width=\"100%\" cellpadding=\"0\" cellspacing=\"0\" border=\"0\">\n<tr>\n");
        sb.append("<td align=\"" + getAlignment() + "\">");

        return sb;
    }

    public boolean isPageNumberEnabled() {
        return pageNumberEnabled;
    }

    public StringBuffer getFooterHtml() {

        StringBuffer sb = new StringBuffer();
        sb.append("</td>\n</tr>\n</table>");
        sb.append("<hr>");

        return sb;
    }

    public void setPageNumberEnabled(boolean enable) {
        pageNumberEnabled = enable;
    }

    public void layoutInto(ExportSection r) {

        // Any other section type leaves output untouched, so getOutput stays null until a
        // TreeReportWriter has been laid out.
        if (r != null && r instanceof TreeReportWriter) {

            PageFooterWriter target = new PageFooterWriter();
            target.setPrefixText(getHeaderHtml());
            target.setSuffixText(getFooterHtml());
            target.setLevel(AlignmentConstants.getAlignmentValue(getAlignment()));
            target.setNumbered(isPageNumberEnabled());

            if (header != null) header.layoutInto(target);
            if (footer != null) footer.layoutInto(target);

            ((TreeReportWriter) r).setLinkTarget(target);
            output = target.getBuffer();
        }
    }
}
