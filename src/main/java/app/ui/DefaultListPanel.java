package app.ui;

/**
 * Declares nothing of its own. All behaviour comes from ValueEditor.
 */
public class DefaultListPanel extends ValueEditor implements JavaDetailConstants {
  public DefaultListPanel() {
  }

}
