package app.ui;

/**
 * This class represents a concurrent state.
 *  */
public class ConcurrentStateNode extends StateView2 {
    
    /**
     * The translation resources.
     */
    private static LanguageManager resources
        = LanguageManager.getInstance();

    /** Cached class whose name is given to the state. */
    static Class viewClass;
    
    /**
     * Creates the state.
     */
    public ConcurrentStateNode() {
        super("ConcurrentState");
        setName(resources.translate("Concurrent State"));
        setDescription(ExtendedEditor.class.getName());
        // The class is loaded on first construction and cached; only its name is stored. A missing
        // class makes the constructor throw NoClassDefFoundError.
        setPresentationClassName((viewClass == null ? (viewClass = classForName("app.ui.OwnedFrameDialog")) : viewClass).getName());
    }
    
    /**
     * Creates a new View of the Concurrent State.
     * @param c The canvas the State belongs to.
     * @return The State view.
     */
    public DiagramShape createView(DiagramCanvas6 c) {
        // Only a DiagramCanvas gets the editor panel; any other canvas falls back to the inherited
        // view.
        if (c instanceof DiagramCanvas) {
            DiagramCanvas dc = (DiagramCanvas) c;
            return new ElementEditorPanel(dc, this);
        } else {
            return super.createView(c);
        }
    }

    static Class classForName(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }
    }
}
