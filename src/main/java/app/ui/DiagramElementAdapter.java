/*
 * Passes the diagram to DiagramPopupMenu2 and adds no behaviour.
 */
package app.ui;

public class DiagramElementAdapter extends DiagramPopupMenu2
{

    public DiagramElementAdapter(AbstractDiagram abstractdiagram)
    {
        super(abstractdiagram);
    }
}
