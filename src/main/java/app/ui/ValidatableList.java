package app.ui;

/**
 * Type of a list of Validatable items with one selected item (SelectableItemList): the element
 * store a ProjectDescriptor's model is read through.
 */
public interface ValidatableList extends ElementList35 {
}
