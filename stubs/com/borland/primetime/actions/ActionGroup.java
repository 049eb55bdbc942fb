// Stand-in for the JBuilder OpenTools API, which no registry serves: a plain replacement of the host.
package com.borland.primetime.actions;

import java.awt.event.ActionEvent;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractAction;
import javax.swing.Action;

/** A named list of actions: a menu, a submenu when popup, or a toolbar group. */
public class ActionGroup extends AbstractAction
{
    private final List<Action> actions = new ArrayList<Action>();
    private boolean popup;

    public ActionGroup(String name)
    {
        super(name);
    }

    public void add(Action action)
    {
        actions.add(action);
    }

    public Action[] getActions()
    {
        return actions.toArray(new Action[actions.size()]);
    }

    public int getActionCount()
    {
        return actions.size();
    }

    public void setMnemonic(char mnemonic)
    {
        putValue(Action.MNEMONIC_KEY, Integer.valueOf(Character.toUpperCase(mnemonic)));
    }

    public void setPopup(boolean popup)
    {
        this.popup = popup;
    }

    public boolean isPopup()
    {
        return popup;
    }

    public void actionPerformed(ActionEvent e)
    {
    }
}
