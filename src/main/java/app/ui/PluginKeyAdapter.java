/*
 * Passes every key press to the panel's onEscapeKey; this adapter does no filtering by key.
 */
package app.ui;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;

class PluginKeyAdapter extends KeyAdapter
{
  private final TransparencyPanel panel;

  PluginKeyAdapter(TransparencyPanel panel)
  {
    this.panel = panel;
  }

  public void keyPressed(KeyEvent event)
  {
    this.panel.onEscapeKey(event);
  }
}
