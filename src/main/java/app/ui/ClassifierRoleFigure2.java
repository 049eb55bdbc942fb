package app.ui;

/**
 * Represents a role in a Collaboration.
 */
public class ClassifierRoleFigure2 extends ShapeElement {
    /**
     * Constructs a ClassifierRoleFigure2 instance.
     */
    public ClassifierRoleFigure2() {
        super("ClassifierRole");
    }

    /**
     * Creates a clone of this ClassifierRoleFigure2.
     *
     * @return a clone of this ClassifierRoleFigure2
     *
     */
    public DiagramElement5 copyElement() {
        // Always creates a ClassifierRoleFigure2. copyTo then transfers this figure's state onto
        // it.
        ClassifierRoleFigure2 action = new ClassifierRoleFigure2();

        copyTo(action);

        return action;
    }

}
