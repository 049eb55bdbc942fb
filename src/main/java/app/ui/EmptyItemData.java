/*
 * Diagram item data that holds only a name, passed up to DiagramItemData.
 */
package app.ui;

/**
 * A use case description item read without a value; it holds only the item's name, position and
 * visibility.
 */
public class EmptyItemData extends DiagramItemData {
    public EmptyItemData(String name) {
        super(name);
    }
}
