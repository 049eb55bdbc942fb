/*
 * Defines the SignalSending element type. The constructor sets an arrow figure, a minimum size,
 * the names and a hidden start, and createView builds the inherited view and then adds that view's
 * own label view to it when both exist.
 */
package app.ui;

import java.awt.Dimension;

public class SignalSendingShape extends ClassLookupElement
{

    public DiagramShape createView(DiagramCanvas6 diagramcanvas6)
    {
        DiagramShape diagramshape = super.createView(diagramcanvas6);
        AnchoredLabel anchoredlabel = diagramshape.getLabelView();
        if(diagramshape != null && anchoredlabel != null)
            diagramshape.add(anchoredlabel);
        return diagramshape;
    }

    public SignalSendingShape()
    {
        super("SignalSending");
        setFigure(new ArrowShapeFigure());
        // Minimum size is 101x28. The stereotype text goes through the language manager, and the
        // shape starts hidden.
        setMinimumSize(new Dimension(101, 28));
        setStereotype(app.ui.LanguageManager.getInstance().translate("Signal sending"));
        setShortName("Signal_Sending");
        // The description holds the fully qualified class name of StereotypeController.
        setDescription(StereotypeController.class.getName());
        setVisible(false);
    }
}
