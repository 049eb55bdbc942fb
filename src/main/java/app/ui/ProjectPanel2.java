package app.ui;

public class ProjectPanel2
    extends StereotypeController2
{
    /**
     * Passes the filter straight to the parent and adds no behaviour.
     */
    public ProjectPanel2(ConnectorCompareFilter connectorcomparefilter)
    {
        super(connectorcomparefilter);
    }
}
