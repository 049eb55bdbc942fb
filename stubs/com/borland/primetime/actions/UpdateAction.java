// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.actions;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.Icon;

/** An action whose state the host asks for with update() before showing it. */
public abstract class UpdateAction extends AbstractAction
{
    public UpdateAction()
    {
    }

    public UpdateAction(String name)
    {
        super(name);
    }

    public UpdateAction(String name, char mnemonic, String description)
    {
        super(name);
        setMnemonic(mnemonic);
        putValue(Action.SHORT_DESCRIPTION, description);
    }

    public void setMnemonic(char mnemonic)
    {
        putValue(Action.MNEMONIC_KEY, Integer.valueOf(Character.toUpperCase(mnemonic)));
    }

    public void setSmallIcon(Icon icon)
    {
        putValue(Action.SMALL_ICON, icon);
    }

    public String getShortText()
    {
        return (String)getValue(Action.NAME);
    }

    /** Called by the host before it shows the action. */
    public void update(Object source)
    {
    }
}
