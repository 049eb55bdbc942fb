/*
 * Internal frame that shows one structure diagram in a DiagramView placed at the center, with a
 * starting size of 400 by 400. onOpen activates the view and onClose deactivates it; both do
 * nothing when the view was never made.
 */
package app.ui;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JComponent;

/** 
 * Interner Rahmen für ein Diagramm
 */
public class DiagramInternalFrame2 extends DiagramFrameBase
{
    /** Das Diagramm. */
    private StructureDiagram diagram;

    private FrameController controller;

    private DiagramView view;

    private Object extraRef;

    public DiagramInternalFrame2(Diagram dia, FrameController p)
    {
        super("", true, true, true, false);

        controller = p;

        try
        {
            // Any Diagram that is not a StructureDiagram throws here; the error is logged, view
            // stays null and the frame stays empty.
            diagram = (StructureDiagram) dia;
            view = new DiagramView();
            view.setDiagram(diagram);
            setPreferredSize(new Dimension(400, 400));
            setSize(getPreferredSize());

            getContentPane().add(view, "Center");
        }
        catch (Exception ex)
        {
            ErrorLog.printException(ex);
        }

    }

    public Icon getFrameIcon()
    {
        return FrameIcons.diagramIcon;
    }

    public void onOpen()
    {
        if (view != null)
            view.activate();
    }

    public Diagram getDiagram()
    {
        return diagram;
    }

    public JComponent getViewComponent()
    {
        return view;
    }

    public void onClose()
    {
        if (view != null)
            view.deactivate();
    }
}
