package app.ui;

/**
 * Edits the guard condition and expression of a model element.
 *
 */
public class GuardAndExpressionEdit extends RecurrenceScriptModel {
    /**
     * Locates the guard condition child.
     *
     * @return the child, if found, otherwise null.
     */
    protected NamedElementNode findRecurrenceConditionTag() {
        return getModelNode(getRoot(), "guardCondition");
    }

    /**
     * Locates the expression child.
     *
     * @return the child, if found, otherwise null.
     */
    protected NamedElementNode findScriptTag() {
            return getModelNode(getRoot(), "expression");
    }

    /**
     * Creates a new GuardAndExpressionEdit object.
     *
     * @param element the model element.
     */
    public GuardAndExpressionEdit(ModelElement5 element) {
        super(element);
    }
}
