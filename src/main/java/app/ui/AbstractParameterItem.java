package app.ui;

/**
 * A widget bound to an {@link AbstractParameter AbstractParameter} instance.
 *
 * @see AbstractParameter
 */
public abstract class AbstractParameterItem extends AbstractOptionsPage implements ElementMapper {

    /** The parameter this item is bound to. */
    private AbstractParameter parameter;

    /**
     * Binds the item to a parameter.
     *
     * @see AbstractParameter */
    public void register(AbstractParameter method) {
        // Replaces any earlier binding; null is stored as given.
        parameter = method;
    }

    /**
     * Retrieves the parameter this item is bound to.
     *
     * @see AbstractParameter */
    public AbstractParameter getTarget() {
        return parameter;
    }

    /**
     * Retrieves the representing widget kind information.
     *
     * @return the name of the type of the item */
    public String getKind() {
        return "Parameter";
    }

    /**
     * Looks up the model element of the given parameter.
     */
    public ModelElement5 mapTo(AbstractParameter item) {
        // Uses the argument, not the bound parameter, and resolves it against the context element.
        return ModelHelper.lookupParameter(getOwner(), item);
    }
}
