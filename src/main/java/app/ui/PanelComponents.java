/*
 * Extends DiagramOperations with getters for the separate panels of a UI control, each returned as
 * a plain AWT Component.
 */
package app.ui;

import java.awt.Component;

/**
 * Operations exposed for the UI control.
 */
public interface PanelComponents extends DiagramOperations {
    public Component getNamePanel ();
    public Component getFooterPanel ();
    public Component getRightPanel ();
    public Component getKindPanel();    
    public Component getGroupPanel();        
    public Component getEditPanel();        
    public Component getUpperPanel();    
    public Component getHeaderPanel();
    public Component getTitlePanel();
    
}
