package app.ui;

/**
 * Reads the UML properties of an association end (a ModelElementLink).
 */
public class UmlAssociationEnd {

    /**
     * Whether the end carries the "navigable" flag.
     */
    public static boolean hasNavigableFlag(ModelElementLink end) {
        return end.getBooleanValue("navigable");
    }

    public static boolean isNavigable(ModelElementLink end) {
        return hasNavigableFlag(end);
    }

    /**
     * The attribute the end is tied to through "referencedAttribute", or null.
     */
    public static ModelElement5 getReferencedAttribute(ModelElementLink end) {
        return (ModelElement5) end.getObject("referencedAttribute");
    }
}
