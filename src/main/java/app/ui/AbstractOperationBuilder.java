package app.ui;

/**
 * Builds and looks up operations in this page's context and remembers one selected operation.
 */
public abstract class AbstractOperationBuilder extends AbstractOptionsPage2 implements ElementFactory5 {

    /**
     * the current operations selection
     */
    private CodeMethodBase ownerModel;

    /**
     * Looks up the operation of the given owner with the given name and parameter types
     * @param parent the owner of the operation
     * @param opName the name of the operation to be found
     * @param parTypes the types names of the parameters list
     * @return the located operation
     */
    public ModelElement5 create(Figure parent, String opName, String[] parTypes) {
        // Lookup is by owner, name and parameter type names. Overloads differ only in parTypes.
        return ModelHelper.findOperationByParams(getOwner(), parent, opName, parTypes);
    }

    /**
     * Returns the model element for the given operation
     * @param operation the operation
     * @return the model element
     */
    public ModelElement5 wrap(CodeMethodBase operation) {
        return ModelHelper.lookupOperation(getOwner(), operation);
    }

    /**
     * Sets the current operations selection
     * @param operation the selected operation
     */
    public void release(CodeMethodBase operation) {
        // Only stores the selection. Nothing else is notified, and getSelection returns this
        // value.
        this.ownerModel = operation;
    }

    public String getKind() {
        return "Operation";
    }

    public CodeMethodBase getSelection() {
        return ownerModel;
    }
}
