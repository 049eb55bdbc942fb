/*
 * Element type for a hidden "Collaboration" node, drawn as a dashed ellipse of at least 80 by 40.
 * createView builds a DiagramEditor on a DiagramCanvas and defers to the base class otherwise. It
 * then makes any label fill the view and attaches one resize listener that every view shares.
 */
package app.ui;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ComponentListener;

public class CollaborationElementType extends ClassLookupElement {


    static Class cachedClass;

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    public CollaborationElementType() {
        super("Collaboration");
        DashedEllipseFigure figure = new DashedEllipseFigure();
        setFigure(figure);
        setMinimumSize(new Dimension(80, 40));
        setMaxDepth(12);
        setDescription(AbstractModifierSection.class.getName());
       
        // cachedClass holds the UmlCaption class after the first lookup, so later instances skip
        // Class.forName; a missing class surfaces as NoClassDefFoundError from classForName.
        setClassName((cachedClass == null ? (cachedClass = classForName("app.ui.UmlCaption")):cachedClass).getName());
        setVisible(false);
    }

    static private ComponentListener resizeListener =    new ResizeAdapter2();

    public DiagramShape createView(DiagramCanvas6 canvas) {
        DiagramShape result = null;
        if (canvas instanceof DiagramCanvas) {
            DiagramCanvas canvas2 = (DiagramCanvas) canvas;
            result = new DiagramEditor(canvas2, this);
        } else {
            result = super.createView(canvas);
        }
        AnchoredLabel label = result.getLabelView();
        // let the label fill the view
        if (label != null) {
            // Clearing the preferred size lets BorderLayout.CENTER stretch the label over the
            // view's full area.
            label.setPreferredSize(null);
            result.setLayout(new BorderLayout());
            result.add(label, BorderLayout.CENTER);
            label.addComponentListener(resizeListener);
        }

        return result;
    }

}
