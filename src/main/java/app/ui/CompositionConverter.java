/*
 * Converts a legacy composition by running the association conversion and then setting roleA's
 * aggregationKind display name to Composited.
 */
package app.ui;

public class CompositionConverter extends AssociationConverter
{

    public CompositionConverter()
    {
    }

    public void loadFromNode(DataTypeRepository datatyperepository, LegacyProjectConverter legacyprojectconverter, XmlElementWrapper xmlelementwrapper)
    {
        try
        {
            super.loadFromNode(datatyperepository, legacyprojectconverter, xmlelementwrapper);
            roleA.setDisplayName("aggregationKind", "Composited");
        }
        catch(Exception exception)
        {
            // If the superclass load throws, the rename is skipped. Any exception is logged and
            // published as a kind 4 ErrorMessage instead of propagating.
            Log.logThrowableError(exception);
            LogEntry logentry = new ErrorMessage();
            logentry.setName("Error in converting the model of Composition");
            logentry.setKind(4);
            CompositeStore.getInstance().publish(logentry);
        }
    }
}
