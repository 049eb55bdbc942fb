/*
 * Item listener that refreshes the preview icons of the connect point style panel given at
 * construction whenever an item's state changes.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

class ItemChangeListener10 implements ItemListener {
  public void itemStateChanged(ItemEvent itemEvent) {
    panel.updatePreviewIcons();
  }

  ItemChangeListener10(ConnectPointStylePanel connectPointStylePanel) {
    panel = connectPointStylePanel;
  }

  private final ConnectPointStylePanel panel;

}
