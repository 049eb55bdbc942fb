/*
 * Contract for an object that adds its items to a given JMenu, later updates their state and
 * reports whether it is active.
 */
package app.ui;

import javax.swing.JMenu;

public interface DiagramMenuProvider extends Tag
{
    void showDialog();
    
    void refreshMenu();
    
    void enableItems();
    
    void disableItems();
    
    void resetMenu();
    
    void addItemsTo(JMenu jmenu);
    
    void updateState();
    
    boolean isActive();
}
