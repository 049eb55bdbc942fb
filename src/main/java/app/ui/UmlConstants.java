/*
 * String keys and arity numbers for UML elements, added to those inherited from ModelConstants.
 */
package app.ui;

public interface UmlConstants extends ModelConstants {
    public static final String PERMISSION = "Permission";
    public static final String QUALIFIER = "Qualifier";
    public static final String ABSTRACTION = "Abstraction";
    public static final String NARY = "NARY";
    public static final String CONNECT_TO_CODE_MODEL = "connectToCodeModel";
    public static final String CLASS_LINK = "ClassLink";
    public static final String ROLE_NAME = "Rolename";
    public static final String TEMPLATE_PARAMETER = "TemplateParameter";
    public static final String REFERENCED_ATTRIBUTE = "referencedAttribute";
    public static final String CONTAINMENT = "Containment";

    /**
     * Arities are UNARY 1, BINARY 2, TERNARY 3 and NARY 4.
     */
    public static final int NARY_ARITY = 4;
    public static final int TERNARY_ARITY = 3;
    public static final String TEMPLATE_PARAMETERS = "templateParameters";
    public static final String ASSOCIATION_CLASS = "AssociationClass";
    public static final String BINDING_DEPENDENCY = "BindingDependency";

    /**
     * Several names share a value with another constant: NARY_KIND with NARY, PERMISSION_NAME with
     * PERMISSION, BINDING_DEPENDENCY_NAME with BINDING_DEPENDENCY, ABSTRACTION_NAME with
     * ABSTRACTION and ASSOCIATION_CLASS_NAME with ASSOCIATION_CLASS. Either name of a pair
     * compares equal.
     */
    public static final String NARY_KIND = "NARY";
    public static final String PERMISSION_NAME = "Permission";
    public static final String NO_MODEL_EXTENDS_TEXT = "noModelExtendsText";
    public static final String BINDING_DEPENDENCY_NAME = "BindingDependency";
    public static final int UNARY_ARITY = 1;
    public static final String NO_MODEL_IMPLEMENTS_TEXT = "noModelImplementsText";
    public static final int BINARY_ARITY = 2;
    public static final String ABSTRACTION_NAME = "Abstraction";
    public static final String ASSOCIATION_CLASS_NAME = "AssociationClass";
    public static final String ENUMERATION = "Enumeration";
}
