package app.ui;

import javax.swing.Icon;

/**
 * Entry shown by a PopupDropdownButton, which is handed over through setHandler.
 */
public interface ToolItem {
  /**
   * Sets the popup reference
   * @param e PopupDropdownButton
   */
  
  public void setHandler(PopupDropdownButton e);
  
  public void refresh();
  /**
   * Returns the tooltip text 
   * @return String
   */
  
  public String getToolTipText();
  /**
   * Returns the icon by which the item has to be displayed 
   * @return Icon
   */
  
  public Icon getIcon();
}
