/*
 * Action listener whose handler ignores every event; it only keeps the tool bar it was built with.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Action listener that does nothing.
 */
class NoOpActionListener4 implements ActionListener
{
    private final EditToolBar controller;

    public void actionPerformed(ActionEvent ev)
    {
    }

    NoOpActionListener4(EditToolBar controller)
    {
        this.controller = controller;
    }
}
