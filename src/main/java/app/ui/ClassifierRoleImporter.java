/*
 * Creates a ClassifierRoleFigure2 for an XML record and styles it with the inherited applyStyle.
 * Any exception is logged and reported as an error entry. The figure is still returned, so callers
 * receive it even when styling stopped part way.
 */
package app.ui;

public class ClassifierRoleImporter extends ConnectorStyleApplier
{

    public DiagramElement5 createShape(XmlElementWrapper xmlelementwrapper, ItemCollection24 callcontext)
    {
        ClassifierRoleFigure2 classifierrolefigure2 = new ClassifierRoleFigure2();
        try
        {
            applyStyle(xmlelementwrapper, classifierrolefigure2, callcontext);
        }
        catch(java.lang.Exception exception)
        {
            Log.logThrowableError(exception);
            // The report is a BasicCodeBrowser entry of kind 4, passed to the CompositeStore
            // singleton.
            LogEntry logentry = new BasicCodeBrowser();
            logentry.setName("Error in opening Classifier Role");
            logentry.setKind(4);
            CompositeStore.getInstance().report(logentry);
        }
        return classifierrolefigure2;
    }

    public ClassifierRoleImporter()
    {
    }
}
