/*
 * Forwards every action event, such as a button press, to the panel's addFiles method and ignores
 * the event's details.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ButtonActionListener17 implements ActionListener
{
    final private ItemListPanel panel;

    ButtonActionListener17(ItemListPanel widget)
    {
        this.panel = widget;
    }

    public void actionPerformed(ActionEvent e)
    {
        panel.addFiles();
    }
}
