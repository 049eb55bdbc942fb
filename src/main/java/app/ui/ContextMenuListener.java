/*
 * Shows the handler's context menu when a mouse button is released with the meta modifier down,
 * which AWT also reports for right-button clicks.
 */
package app.ui;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

class ContextMenuListener extends MouseAdapter {
  private final PluginPanel handler;

  public void mouseReleased(final MouseEvent event) {
    if (event.isMetaDown()) {
      handler.showContextMenu(event);
    }
  }

  ContextMenuListener(final PluginPanel handlerInstance) {
    handler = handlerInstance;
  }
}
