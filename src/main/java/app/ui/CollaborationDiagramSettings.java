/*
 * Collaboration-diagram settings that add one boolean option, showNumber, on top of
 * AbstractDiagram's keyed properties. The option is on by default. The setter reports each change
 * through fireBooleanChanged, and getBooleanProperty answers the showNumber key itself before
 * deferring to the base class.
 */
package app.ui;

/**
 * Collaboration diagram; tracks the showNumber option.
 */
public class CollaborationDiagramSettings extends AbstractDiagram {

    private boolean showNumber = true;
    public final static String SHOW_NUMBER_KEY = "showNumber";

    public void setShowNumber(boolean value) {
        boolean old = showNumber;
        showNumber = value;
        // Fires with both the old and the new value even when they are equal, so callers setting
        // the current value still produce a change call.
        fireBooleanChanged(SHOW_NUMBER_KEY, old, showNumber);
    }

    public CollaborationDiagramSettings() {
        // KIND_NAMES is a static field, so it is already filled when this constructor runs even
        // though it is declared further down.
        super("CollaborationDiagram", KIND_NAMES);
    }

    public boolean isShowNumber() {
        return showNumber;
    }

    public boolean getBooleanProperty(String key) {
        // Equals is called on the constant, so a null key cannot throw here; it simply falls
        // through to the base class like any other unknown key.
        if (SHOW_NUMBER_KEY.equals(key)) {
            return showNumber;
        } else
            return super.getBooleanProperty(key);
    }

    /**
     * Element type names passed to the diagram base class.
     */
    private static final String[] KIND_NAMES = {
    "NOTE",
    "Anchor",
    "Constraint",
    "Package",
    "Subsystem",
    "Dependency",
    "CollaborationObject",
    "ClassifierRole",
    "CollaborationLink",
    "AssociationRole",
    "CollaborationMessageTo",
    "CollaborationMessageFrom",
    "CollaborationActor",
    "Generalization",
    "CollaborationSwimLane",
    "Containment",
    "GenericConnector",
    "GraphicShape"
  };

    public final static String TOKEN_ONE  =
    "12SqDg";
    public final static String TOKEN_TWO  =
    "0lyt";
}
