package app.ui;

/**
 * A diagram definition implementation for use case diagrams.
 * Use case diagrams are meant to depict the fundamental elements
 * of use cases, such as actors, use cases and various types of
 * relations.
 */
public class UseCaseDiagramDefinition extends AbstractDiagram
{
    public UseCaseDiagramDefinition(){
        // ELEMENT_NAMES is static, so it is set when the class loads, before this constructor
        // runs, even though it is declared below.
        super("UseCaseDiagram", ELEMENT_NAMES);
    }


    public static final String KEY = "0ucSch";

    /**
     * This list is handed to the superclass as the element names for "UseCaseDiagram".
     */
    private static final String[] ELEMENT_NAMES = {
        "NOTE", "Anchor", "Constraint",
        "Package", "Subsystem",
        "System", "Dependency", "UseCase",
        "Actor", "Association",
        "Include", "Extend",
        "Generalization", "Realization",
        "UseCase", "Containment",
        "GenericConnector", "GraphicShape"
    };
}
