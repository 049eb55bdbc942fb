/*
 * Builds a NamedComponentCopy from an XML element by handing it to the inherited applyStyle. Any
 * exception is logged and an error entry of kind 4 is added to the CompositeStore singleton. The
 * shape is returned even then, possibly only partly filled.
 */
package app.ui;

public class ComponentInstanceOpener extends ConnectorStyleApplier
{

    public DiagramElement5 openInstance(XmlElementWrapper element,
            ItemCollection24 ic)
    {
        NamedComponentCopy componentNew2 = new NamedComponentCopy();

        try
        {
            applyStyle(element, componentNew2, ic);
            
        } catch (Exception ex)
        {
            Log.logThrowableError(ex);
            LogEntry errorLineEntry2 = new BasicCodeBrowser();
            errorLineEntry2.setName("Error in opening Component Instance");
            errorLineEntry2.setKind(4);
            CompositeStore.getInstance().add(errorLineEntry2);
        }

        return componentNew2;
    }

    /**
     * Shape creation delegates to openInstance, so it follows the same error handling.
     */
    public DiagramElement5 createShape(XmlElementWrapper node, ItemCollection24 cc) {
        return openInstance(node, cc);
    }
}
