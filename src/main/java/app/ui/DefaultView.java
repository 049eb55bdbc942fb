/*
 * Container whose factory is set to the ReportGenerator2 report context at construction.
 */
package app.ui;

public class DefaultView extends ItemContainer4 {
    public DefaultView() {
        setFactory(ReportGenerator2.getReportContext());
    }
}
