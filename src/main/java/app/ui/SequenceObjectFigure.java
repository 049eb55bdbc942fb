/*
 * Defines the sequence object element. The constructor sets its renderer, a 60 by 120 minimum
 * size, no resizing or moving, and the names of its presentation, operation and element classes.
 * Each of those classes is loaded only once into a static cache. createView builds a lifeline node
 * on a DiagramCanvas and uses the base view on other canvases.
 */
package app.ui;

import java.awt.Dimension;

/**
 * A SequenceObjectFigure can be used to represent a sequence object in a
 * sequence diagram.
 * */
public class SequenceObjectFigure
    extends ClassLookupElement {

    static Class objectTypeCache;
    static Class modelTypeCache;
    static Class figureTypeCache;

    public DiagramShape createView(DiagramCanvas6 canvas) {
        DiagramShape shape;
        if (canvas instanceof DiagramCanvas) {
            LifelineNode lifeline = new LifelineNode((DiagramCanvas)canvas, this);
            shape = lifeline;
            // A lifeline without a label view is returned as is; when it has one, that view is
            // highlighted.
            if (lifeline.getLabelView()!=null)
                lifeline.getLabelView().setHighlighted(true);
        } else {
            shape = super.createView(canvas);
        }

        return (shape);
    }

    public SequenceObjectFigure() {
        this("SequenceObject");
    }

    /**
     * Subclasses pass their own type name; the public constructor passes SequenceObject.
     */
    protected SequenceObjectFigure(String type) {
        super(type);
        setRenderer(new StateShapePainter());

        setMinimumSize(new Dimension(60, 120));
        resizable = false;
        movable = false;

        // Class.forName checks that the class exists and getName gives back the same string, so a
        // missing class makes construction fail with NoClassDefFoundError.
        Class objType = objectTypeCache==null ? objectTypeCache = loadClass("app.ui.OwnedFrameDialog") : objectTypeCache;
        String src = objType.getName();
        setPresentationClassName(src);
        // The description comes from a class literal rather than loadClass.
        setDescription(ClassPresentation.class.getName());

        setShortName("Object");
        setExpanded(false);

        Class modType = modelTypeCache==null ? modelTypeCache = loadClass("app.ui.ElementView") : modelTypeCache;
        String mt = modType.getName();
        setOperationClassName(mt);

        Class figType = figureTypeCache==null ? figureTypeCache = loadClass("app.ui.UmlCaption") : figureTypeCache;
        String edt = figType.getName();
        setClassName(edt);
        setMaxDepth(8);
        setVisible(true);
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
