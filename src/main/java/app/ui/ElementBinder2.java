/*
 * Fills a popup adapter's menu for a figure. This happens when the figure has a model element and
 * the schema registry holds a definition for its shape name. Otherwise, or on any logged
 * exception, no entries are added here.
 */
package app.ui;

public class ElementBinder2 extends DelegatingAdapter
{
    public ElementBinder2 (final ElementFigure figure )
    {
        super (figure);

        try
        {
            final ModelElement5 element = figure.getModel();

            if (element != null)
            {
                final PopupMenuBuilder definition = SchemaRegistry.getInstance().findDefinition(figure.getShapeName());

                if (definition != null)
                {
                    definition.populateMenu(this, element);
                }
            }
        }
        catch (final Exception e)
        {
            Log.logStackTraceDebug(e);
        }
    }
}
