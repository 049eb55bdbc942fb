/*
 * State shape element. The public constructor uses the model name "State", and the protected one
 * sets a rounded renderer, an 80 by 40 minimum size, a translated display name, a depth limit, a
 * description, hidden visibility and a presentation class name. createView builds a
 * CompartmentPanel2 for a DiagramCanvas and defers to the superclass for any other canvas.
 */
package app.ui;

import java.awt.Dimension;

public class StateView2 extends ClassLookupElement {

    private static LanguageManager defaults = LanguageManager.getInstance();

    /**
     * Creates a new shape.
     */
    public StateView2() {
        this("State");
    }

    public DiagramShape createView(DiagramCanvas6 anUMLDiagram) {
        if (anUMLDiagram instanceof DiagramCanvas) {
            DiagramCanvas c = (DiagramCanvas) anUMLDiagram;
            return new CompartmentPanel2(c, this);
        }
        return super.createView(anUMLDiagram);
    }

    protected StateView2(String name) {
        super(name);
        resetPresentation();
        setRenderer(new RoundedShapeRenderer());
        setMinimumSize(new Dimension(80, 40));
        setName(defaults.translate("State"));
        setMaxDepth(12);
        setDescription(BaseFigureAdapter.class.getName());
        setVisible(false);
        // The class is loaded on first use and kept in the static adapterClass, so later instances
        // reuse it.
        setPresentationClassName((adapterClass == null ? (adapterClass = classForName("app.ui.OwnedFrameDialog")) : adapterClass).getName());
    }

    static Class adapterClass;
    /**
     * A missing class is rethrown as NoClassDefFoundError with the same message, which makes a
     * failed lookup an unchecked error during construction.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
