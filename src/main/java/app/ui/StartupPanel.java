/*
 * Table node that sets ReportGenerator2.getReportContext() as its factory on construction.
 */
package app.ui;

public class StartupPanel extends TableNode {
    public StartupPanel() {
        super();
        setFactory(ReportGenerator2.getReportContext());
    }
}
