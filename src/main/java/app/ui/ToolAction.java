/*
 * Defines a Swing action whose only behavior is to ask ControlHandlerRegistry for a handler by its
 * stored key and call onComplete on it. The constructors chain down to the three-argument one,
 * adding the tooltip, accelerator and mnemonic values; the tooltip and accelerator are added only
 * when non-null.
 */
package app.ui;

import java.awt.event.ActionEvent;

import javax.swing.AbstractAction;
import javax.swing.ImageIcon;
import javax.swing.KeyStroke;

public class ToolAction extends AbstractAction
{
    private String actionKey;
    
    /**
     * The name becomes the action's NAME, and a null icon leaves SMALL_ICON unset.
     */
    public ToolAction(String name, ImageIcon icon, String scriptLoadKey)
    {
        super(name);
        this.actionKey = scriptLoadKey;
        if(icon != null)
        {
            putValue(SMALL_ICON, icon);
        }
    }
    
    /**
     * The handler is requested on every action event, and if the registry returns null the event
     * does nothing.
     */
    public void actionPerformed(ActionEvent e)
    {
        StatusCallback cmd = ControlHandlerRegistry.getInstance().createHandler(this.actionKey);
        if(cmd != null)
        {
            cmd.onComplete();
        }
    }
    
    public ToolAction(String name, ImageIcon icon, String tooltip, String scriptLoadKey)
    {
        this(name, icon, scriptLoadKey);
        if(tooltip != null)
        {
            putValue(SHORT_DESCRIPTION, tooltip);
        }
    }
    
    /**
     * Chains through the accelerator constructor and then the base constructor, so a null
     * accelerator or tooltip is simply skipped.
     */
    public ToolAction(String name, ImageIcon icon, KeyStroke accel, String tooltip, String scriptLoadKey)
    {
        this(name, icon, accel, scriptLoadKey);
        if(tooltip != null)
        {
            putValue(SHORT_DESCRIPTION, tooltip);
        }
    }
    
    public ToolAction(String name, ImageIcon icon, KeyStroke accel, String scriptLoadKey)
    {
        this(name, icon, scriptLoadKey);
        if(accel != null)
        {
            putValue(ACCELERATOR_KEY, accel);
        }
    }
    
    /**
     * Unlike the tooltip, the mnemonic is always stored, boxed as an Integer under MNEMONIC_KEY.
     */
    public ToolAction(
                String name,
                ImageIcon icon,
                String tooltip,
                int mnemonic,
                String scriptLoadKey)
    {
        this(name, icon, tooltip, scriptLoadKey);
        // allow short cut
        putValue(MNEMONIC_KEY, new Integer(mnemonic));
    }
    
    public ToolAction(String name, ImageIcon icon, KeyStroke accel, String tooltip,
                        int mnemonic, String scriptLoadKey)
    {
        this(name, icon, accel, tooltip, scriptLoadKey);
        // allow short cut
        putValue(MNEMONIC_KEY, new Integer(mnemonic));
    }    
}
