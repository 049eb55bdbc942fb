/*
 * Report cell whose factory is set from the report generator's shared context.
 */
package app.ui;

public class StartupPanel2 extends ReportCell
{

    public  StartupPanel2()
    {
        setFactory(ReportGenerator2.getReportContext());
    }
}
