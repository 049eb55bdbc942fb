/*
 * A factory for sequence message figures. On a DiagramCanvas view it returns a MarkerDragTool
 * bound to this factory; on any other view it returns the superclass's figure. The constructor
 * sets the renderer, the two end locators, and the element and presentation class names.
 */
package app.ui;

public class SequenceMessageFigure extends ComponentFactory4 {
    public Connector createFigure(DiagramCanvas6 view) {
        if (view instanceof DiagramCanvas) {
            DiagramCanvas nativeview = (DiagramCanvas) view;
            return new MarkerDragTool(nativeview, this);
        } else {
            return super.createFigure(view);
        }
    }

    protected SequenceMessageFigure(String name) {
        super(name);
        setSettings(new SequenceMessageRenderer());
        setMaxDepth(1);
        setPrimaryEnd(new AnchorLocator2());
        setSecondaryEnd(new AnchorLocator2());
        // Each class is looked up by name only the first time and then cached in a static field. A
        // missing class makes the constructor throw NoClassDefFoundError.
        setElementClassName((startClass == null ? (startClass = classForName("app.ui.NumberedTextFigure")) : startClass).getName());
        setPresentationClassName((endClass == null ? (endClass = classForName("app.ui.ElementBinder2")) : endClass).getName());
        setIndex(0);
        setOffsetY(-14);
    }

    public SequenceMessageFigure() {
        this("SequenceMessage");
    }

    // Classes looked up lazily by name.
    static Class startClass;

    static Class endClass;

    static Class classForName(String s) {
        try {
            return Class.forName(s);
        } catch (ClassNotFoundException exception) {
            // ClassNotFoundException is a checked exception, so it is rethrown as an Error with
            // the same message, which lets classForName be called inside the constructor's
            // expressions.
            throw new NoClassDefFoundError(exception.getMessage());
        }
    }
}
