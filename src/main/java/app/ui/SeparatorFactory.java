package app.ui;

import javax.swing.JSeparator;

/**
 * Creates unnamed and named separators for menus.
 */
public interface SeparatorFactory
{
  /**
   * Returns an unnamed separator.
   *
   * @return The unnamed separator.
   */
  JSeparator createSeparator();

  /**
   * Returns a named separator.
   *
   * @param title The name for the separator
   * @return The named separator.
   */
  JSeparator createNamedSeparator(String title);
}
