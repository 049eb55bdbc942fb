/*
 * Options menu with anti-aliasing, drag-display and language items. Each time the menu is
 * selected, the three check items are reset from a toggle-state view, so they reflect changes made
 * elsewhere.
 */
package app.ui;

import javax.swing.JMenuItem;
import javax.swing.event.MenuEvent;

public class DiagramPopupMenu4 extends OptionMenu {
  protected JMenuItem importLanguageItem;
  protected JMenuItem configureLanguageItem;
  protected JMenuItem antiAliasItem;
  protected JMenuItem shapeContentsItem;
  protected ToggleStateView listener;
  protected JMenuItem textAntiAliasItem;

  public void setListener(ToggleStateView listener) {
    this.listener = listener;
  }

  /**
   * Fixes the order of the menu. The items must already have been created by buildItem, because
   * the fields are passed to add directly.
   */
  protected void addItems() {
    add(applicationOptionItem);
    add(configureLanguageItem);
    addSeparator();
    add(antiAliasItem);
    add(textAntiAliasItem);
    add(shapeContentsItem);
  }

  public void menuDeselected(MenuEvent menuEvent) {
    super.menuDeselected(menuEvent);
  }

  /**
   * Runs the parent build first, then creates each item with a localized label, its own listener
   * and a mnemonic key.
   */
  protected void buildItem() {
    super.buildItem();

    importLanguageItem = new JMenuItem(ResourceHolder.resources.getString("Import Language..."), IconRegistry.importIcon);
    importLanguageItem.addActionListener(new RefreshActionListener11(this));
    importLanguageItem.setMnemonic('i');

    antiAliasItem = new CheckMenuItem(ResourceHolder.resources.getString("Graphics Anti-Aliasing"));
    antiAliasItem.addItemListener(new ModelCheckBoxListener(this));


    shapeContentsItem = new CheckMenuItem(ResourceHolder.resources.getString("Show Shape Contents while Dragging"));
    shapeContentsItem.setMnemonic('s');
    shapeContentsItem.addItemListener(new ItemStateToggleListener(this));


    antiAliasItem.setMnemonic('g');

    textAntiAliasItem = new CheckMenuItem(ResourceHolder.resources.getString("Text Anti-Aliasing"));
    textAntiAliasItem.addItemListener(new ControllerItemListener(this));
    textAntiAliasItem.setMnemonic('t');

    configureLanguageItem = new JMenuItem(ResourceHolder.resources.getString("Configure User Language..."), Icons5.configureIcon);
    configureLanguageItem.setMnemonic('c');
    configureLanguageItem.addActionListener(new RefreshActionListener9(this));
  }

  public DiagramPopupMenu4(ToggleStateView listener) {
    super(listener);
    this.listener = listener;
    addItems();
  }

  public void menuCanceled(MenuEvent menuEvent) {
    super.menuCanceled(menuEvent);
  }

  /**
   * Anti-aliasing follows isSelected, text anti-aliasing follows isLocked, and shape contents
   * follow isVisible. The listener must be set before the menu opens.
   */
  public void menuSelected(MenuEvent event) {
    if (listener.isSelected()) {
      antiAliasItem.setSelected(true);
    } else {
      antiAliasItem.setSelected(false);
    }

    if (listener.isLocked()) {
      textAntiAliasItem.setSelected(true);
    } else {
      textAntiAliasItem.setSelected(false);
    }

    shapeContentsItem.setSelected(listener.isVisible());
  }

  public ToggleStateView getListener() {
    return listener;
  }
}
