/*
 * On every action, calls paste on the controller of the ToolsMenu2 it holds; the event itself is
 * not read.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ReloadActionListener11 implements java.awt.event.ActionListener
{
    private final ToolsMenu2 owner;

    public void actionPerformed(java.awt.event.ActionEvent ae)
    {
        owner.controller.paste();
    }

    ReloadActionListener11(ToolsMenu2 menu2)
    {
        owner = menu2;
    }
}
