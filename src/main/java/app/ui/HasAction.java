package app.ui;

/**
 * Offers controlled external access to the executable action
 */
public interface HasAction {
/**
 * Returns the currently set action
 */
public ExecutionPanel getAction();
}
