/*
 * Every instance read goes through the bound node: its model supplies the tagged values, its items
 * supply the parameters, and its owner supplies the class. The reader is shared, so a caller must
 * call setOperation before each read. An instance call made before any binding throws
 * NullPointerException. The two static methods take a model element directly and need no binding.
 */
package app.ui;

import java.util.Vector;

/**
 * Reads an operation for code generation: the operation node it is bound to gives the model
 * element whose name, visibility, scope, abstract flag, return type and parameters are read. One
 * shared reader is handed out by ModelReaderRegistry and bound with setOperation.
 */
public class OperationWrapper extends AbstractPropertyAccessor implements Describable {

    /**
     * Null until setOperation is called.
     */
    private ModelElementNode4 operation;

    public ModelElementNode4 getOperation() {
        return operation;
    }

    public void setOperation(ModelElementNode4 operation) {
        this.operation = operation;
    }

    /**
     * The holder returned to the superclass is the bound node.
     */
    protected ElementBase getHolder() {
        return operation;
    }

    /**
     * The node of the class that owns the operation.
     */
    public ElementNode getOwnerElement() {
        return operation.getOwner();
    }

    public String getName() {
        return ElementLookup2.getName(operation);
    }

    public String getDescription() {
        return ElementLookup2.getTitle(operation);
    }

    /**
     * Null when no visibility is set, so the is* checks return false.
     */
    protected String getVisibility2() {
        // Read through the inherited getMultiplicity under the "visibility" key, and only its name
        // is compared.
        NamedItem9 visibility = getMultiplicity(operation.getModel(), "visibility");
        return visibility == null ? null : visibility.getName();
    }

    public boolean isPublic() {
        // equals is case-sensitive, so a name such as "Public" matches none of the three checks.
        return "public".equals(getVisibility2());
    }

    public boolean isProtected() {
        return "protected".equals(getVisibility2());
    }

    public boolean isPrivate() {
        return "private".equals(getVisibility2());
    }

    public boolean isAbstract() {
        return isAbstract(operation.getModel());
    }

    /**
     * The operation's "abstract" flag; false when it has none.
     */
    public static boolean isAbstract(ModelElement5 operation) {
        // The cast throws ClassCastException if "abstract" holds another attribute type.
        BooleanOption2 abstractOption = (BooleanOption2) operation.getAttribute("abstract");
        return abstractOption != null && abstractOption.isFlag();
    }

    /**
     * "instance" or "classifier".
     */
    public NamedItem9 getOwnerScope() {
        // Null when no scope is set, as with visibility.
        return getMultiplicity(operation.getModel(), "scope");
    }

    /**
     * The nodes of the operation's parameters, in order.
     */
    public ElementProxy2[] getParameters() {
        // A new array is built on each call, so getAt and findByName rebuild it every time. An
        // item that is not an ElementProxy2 makes toArray throw ArrayStoreException.
        Vector items = operation.getItems();
        return (ElementProxy2[]) items.toArray(new ElementProxy2[items.size()]);
    }

    /**
     * The return type as written: a literal as is, a model element by its display name; null when
     * unset.
     */
    /**
     * The node of the parameter with that name, or null.
     */
    public ElementProxy2 findByName(String name) {
        ElementProxy2[] parameters = getParameters();
        for (int i = 0; i < parameters.length; i++) {
            // A null name matches nothing, and when two parameters share a name the first one
            // wins.
            if (name != null && name.equals(parameters[i].getName()))
                return parameters[i];
        }
        return null;
    }

    /**
     * The node of the parameter at index, in order.
     */
    public ElementProxy2 getAt(int index) {
        // An index out of range throws ArrayIndexOutOfBoundsException.
        return getParameters()[index];
    }

    public String getReturnTypeName() {
        // Unlike getReturnType, this reads through the inherited getTag on the bound node's model.
        ValueBinding binding = getTag(operation.getModel(), "returnType");
        if (binding == null)
            return null;
        Object value = binding.getValue();
        if (value instanceof String)
            return (String) value;
        if (value instanceof ModelElement5)
            return ((ModelElement5) value).getName();
        // Any other value type gives null, as an unset tag does.
        return null;
    }

    /**
     * The model element the operation's return type points at, or null.
     */
    public static ModelElement5 getReturnType(ModelElement5 operation) {
        // Reads the raw "returnType" attribute, so no bound node is needed. Any other attribute
        // type throws ClassCastException.
        ValueBinding binding = (ValueBinding) operation.getAttribute("returnType");
        return binding == null ? null : binding.getTarget();
    }
}
