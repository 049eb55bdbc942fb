package app.ui;

/**
 * An interface for something that can be activated and deactivated and whose
 * availability can be checked.
 */
public interface Activatable {

  /**
   * Returns whether the action is available.
   */
  boolean isActive();

  /**
   * Causes the action to activate.
   */
  void activate();

  /**
   * Causes the action to deactivate.
   */
  void deactivate();
}
