/*
 * Holds the ComponentPanel it serves, a popup menu and the currently selected tool. The
 * constructor stores the panel and installs a fresh ContextMenu4, so getMenu is non-null unless
 * setMenu is later given null. getComponentAt and getCanvasModel forward to the stored panel, and
 * addMenuItem builds up the menu one item at a time.
 */
package app.ui;

import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseEvent;

import javax.swing.JMenuItem;

/** 
* Input handler that holds the canvas,
* the current tool and a context menu.
* Its mouse and key handlers do nothing.
*/

public class CanvasInputHandler extends NoOpInputListener
{
    private ContextMenu4 menu;
    private ComponentPanel canvas;
    private NoOpInputListener currentTool;
   
    
    public CanvasInputHandler(ComponentPanel ref)
    {
        setCanvas(ref);
        setMenu(new ContextMenu4());
    }

    
    /**
     * The identity check means passing the tool already held does nothing, while any other
     * reference, including null, replaces it.
     */
    public void setCurrentTool(NoOpInputListener tool)
    {
        if(getCurrentTool() != tool)
        {
            currentTool = tool;
        }
    }
        
    public NoOpInputListener getCurrentTool()
    {
        return currentTool;
    }
    
    public void mouseReleased(MouseEvent evt)
    {
    }
    
    public void mouseDragged(MouseEvent evt)
    {
    }
    
    public void mouseMoved(MouseEvent evt)
    {
    }
    
    public void mouseClicked(MouseEvent evt)
    {
    }
    
    public void mousePressed(MouseEvent evt)
    {
    }
    
    public void mouseEntered(MouseEvent evt)
    {
    }
    
    public void mouseExited(MouseEvent evt)
    {
    }
    
    public void keyPressed(KeyEvent evt)
    {
    }
        
    public void keyTyped(KeyEvent evt)
    {
    }
    
    
    public void keyReleased(KeyEvent evt)
    {
    }
    
    public ComponentPanel getCanvas()
    {
        return canvas;
    }
        
    public void setCanvas(ComponentPanel newCanvas)
    {
        canvas = newCanvas;
    }

    /**
     * This delegates to the stored canvas, so calling it after setCanvas(null) throws
     * NullPointerException.
     */
    public Component getComponentAt(int index)
    {
        return getCanvas().getChild(index);
    }

    public EditableTable getCanvasModel()
    {
        return getCanvas().getModel();
    }
     
    public void setMenu(ContextMenu4 popup)
    {
        menu = popup;
    }
    
    /**
     * The item is added to the current menu first and the listener is wired to it afterwards, so a
     * menu must already be set.
     */
    public void addMenuItem(JMenuItem menuItem, ActionListener listener)
    {
        getMenu().add(menuItem);
        menuItem.addActionListener(listener);
    }
    
    public ContextMenu4 getMenu()
    {
        return menu;   
    }
}
