package app.ui;

/**
 * Type of a list of Validatable items with one selected item (SelectableItemList). Its users reach
 * the list through SelectableItemList itself, so the type declares nothing of its own.
 */
public interface ValidatableList {
}
