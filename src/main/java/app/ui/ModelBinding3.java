package app.ui;

/**
 * Panel presenting a model element looked up through its editor.
 */
public class ModelBinding3 extends NameElementPanel {

    /**
     * Constructs this ModelBinding3 for the specified classSelector
     * and converter.
     *
     * @param presenter     the presenter passed to the base panel.
     * @param classSelector the repository passed to the base panel.
     * @param converter     the element passed to the base panel.
     */
    public ModelBinding3(GridBagCell presenter,
                         DataTypeRepository classSelector,
                         ModelElement5 converter) {
        super(presenter, classSelector, converter);
    }

    /**
     * @see NameElementPanel#loadItem
     */
    protected void loadItem() {
        // Looks the item up in the element's attributes by the cell's property name. A stored value
        // of another type makes the cast throw, and a missing entry leaves item null.
        item = (ModelElementAdapter2)
                factory.getAttribute(settings.getPropertyName());
    }
}
