package app.ui;

/**
 * Component that keeps the owner's attribute named by its field.
 */

public abstract class IdentifiedComponent extends LabeledPanel {
    protected ElementChoice target;

    public IdentifiedComponent(GridBagCell field, DataTypeRepository type,
            ModelElement5 owner) {
        super(field, type, owner);
        // Read once at construction; the cast fails if the attribute is not an ElementChoice, and
        // a null attribute stays null.
        target = (ElementChoice)owner.getAttribute(field.getPropertyName());
    }

}
