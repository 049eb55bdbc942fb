package app.ui;

import javax.swing.ImageIcon;

/**
 * Supplies an icon, text and name for display, plus registration of element listeners.
 */
public interface IconProvider {
	
	public void refresh();
	
    public ImageIcon getIcon();
    
    public String getText();
    
    public String getName();
    
    public void addListener(ElementEventListener listener);
    
}
