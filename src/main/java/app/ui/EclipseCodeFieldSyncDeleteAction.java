/*
 * View node whose applyTo only writes an error line to the log and whose readFrom does nothing.
 */
package app.ui;

public class EclipseCodeFieldSyncDeleteAction extends AbstractViewNode2
{
    public void applyTo(PropertyHolder3 attrHolder)
    {
        Log.logLine("EclipseCodeFieldSyncDeleteAction must have some error,in del field");
    }

    public void readFrom(PropertyHolder3 attrHolder)
    {

    }
}
