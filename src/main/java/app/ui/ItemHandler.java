/*
 * A callback that performs one action against a MainController.
 */
package app.ui;

public interface ItemHandler
{
    void handle(MainController c);
}
