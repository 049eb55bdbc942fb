package app.ui;

import java.awt.Container;
import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

/**
 * Resizes the columns on the first resize event and then
 * unregisters itself.
 */
class ResizeOnceListener2 extends ComponentAdapter {

  ResizeOnceListener2(PluginPanel pi) {
   owner                   = pi;
  }

  /**
   * Removes itself from the table's parent after the first call, so later resizes leave the
   * columns as they are.
   */
  public void componentResized(ComponentEvent event) {
    owner.resizeColumns();
    Container c   = owner.pluginTable.getTable().getParent();
    c.removeComponentListener(this);
  }

  private final PluginPanel owner;
}
