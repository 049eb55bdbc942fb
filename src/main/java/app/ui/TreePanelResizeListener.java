/*
 * On resize, calls updateUI on the panel's tree only while expanded is set, then clears that flag.
 */
package app.ui;

import java.awt.event.ComponentAdapter;
import java.awt.event.ComponentEvent;

class TreePanelResizeListener extends ComponentAdapter
{
  private final ModelTreePanel panel;

  public void componentResized(ComponentEvent event)
  {
    if (this.panel.expanded)
    {
      this.panel.tree.updateUI();
      this.panel.expanded = false;
    }
  }

  TreePanelResizeListener(ModelTreePanel panel)
  {
    this.panel = panel;
  }
}
