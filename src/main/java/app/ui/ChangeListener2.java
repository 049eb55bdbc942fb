/*
 * Listener interface with one detailed notification, which carries a document, project settings
 * and a filter, and one bare notification.
 */
package app.ui;

public interface ChangeListener2 {

  void onItemChanged(DomDocument settings,
      ProjectSettings project, String filter);

  void onChanged();
}
