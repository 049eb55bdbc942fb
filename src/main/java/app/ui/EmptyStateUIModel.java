/*
 * Menu model subclass with an empty constructor and no members of its own.
 */
package app.ui;

public class EmptyStateUIModel extends ModelMenu2 {
    public EmptyStateUIModel() {

    }
}
