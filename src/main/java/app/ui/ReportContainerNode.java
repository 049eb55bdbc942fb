/*
 * Container node whose factory is set to the report generator's shared context at construction.
 */
package app.ui;

public class ReportContainerNode extends ContainerNode {

    public ReportContainerNode() {
        super();
        setFactory(ReportGenerator2.getReportContext());
    }
}
