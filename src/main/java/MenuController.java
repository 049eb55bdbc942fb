/*
 * One method serves all items; the event tells which item fired.
 */
import java.awt.event.ActionEvent;

/**
 * Receives the actions of the menu items it is registered on.
 */
public interface MenuController {
    void handleAction(ActionEvent event);
}
