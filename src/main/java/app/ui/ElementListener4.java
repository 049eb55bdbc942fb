/*
 * Listener contract with one callback per lifecycle event, each passing the DiagramView4 the event
 * concerns.
 */
package app.ui;

import java.util.EventListener;

/**
 * Told when the undo history of a diagram is created, opened, closed, renamed or changed.
 */
public interface ElementListener4 extends EventListener {
  void onCreated(DiagramView4 e);

  void onOpened(DiagramView4 e);

  void onClosed(DiagramView4 e);

  void onRenamed(DiagramView4 e);

  void onChanged(DiagramView4 e);
}
