/*
 * Forwards any action to the owning HoverPopupController's savePopupAndHide, without reading the
 * event.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionDelegate12 implements ActionListener
{

    public void actionPerformed(ActionEvent actionevent)
    {
        owner.savePopupAndHide();
    }

    ActionDelegate12(HoverPopupController hoverpopupcontroller)
    {
        owner = hoverpopupcontroller;
    }

    private final HoverPopupController owner;
}
