package app.ui;

/**
 * Reads an association end for code generation, the association-end counterpart of the attribute
 * reader ModelElementAdapter: the bound end node (an ElementProxy) gives the end's model, whose
 * name, visibility, navigability and Java attribute name are read. ModelReaderRegistry hands out
 * one shared reader; setAssociationEnd(null) releases it. The static helpers read the same
 * properties straight from an end (a ModelElementLink).
 */
public class UmlAssociationEnd extends AttributeEditorBase implements Describable {

    public ElementProxy getAssociationEnd() {
        return getAttribute();
    }

    public void setAssociationEnd(ElementProxy end) {
        setAttribute(end);
    }

    /**
     * The end's role name.
     */
    public String getName() {
        return ElementLookup2.getName(getAttribute());
    }

    public String getDescription() {
        return ElementLookup2.getTitle(getAttribute());
    }

    /**
     * Whether the role name is missing or only whitespace.
     */
    public boolean isNameBlank() {
        String name = getName();
        return name == null || name.trim().length() == 0;
    }

    /**
     * Null when no visibility is set, so the is* checks return false.
     */
    protected String getVisibilityName() {
        NamedItem9 visibility = getVisibility();
        return visibility == null ? null : visibility.getName();
    }

    public boolean isPublic() {
        return "public".equals(getVisibilityName());
    }

    public boolean isProtected() {
        return "protected".equals(getVisibilityName());
    }

    public boolean isPrivate() {
        return "private".equals(getVisibilityName());
    }

    /**
     * The end's "navigable" flag; false when it has none.
     */
    public boolean isNavigable2() {
        BooleanOption2 navigable = isNavigable();
        return navigable != null && navigable.isFlag();
    }

    /**
     * The name of the Java attribute the end is generated as, or null.
     */
    public String getCodeAttribute() {
        NamedElementNode name = getJavaCodeAttributeName();
        return name == null ? null : name.getName();
    }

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
        return end.getObject("referencedAttribute");
    }

    /**
     * The classifier the end is attached to, or null.
     */
    public static ModelElement5 getParticipant(ModelElementLink end) {
        return end.getElement();
    }

    /**
     * The end's "javaCodeAttributeName", or null.
     */
    public static String getJavaCodeAttribute(ModelElementLink end) {
        NamedElementNode name = (NamedElementNode) end.getAttribute("javaCodeAttributeName");
        return name == null ? null : name.getName();
    }
}
