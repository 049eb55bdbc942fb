/*
 * Action listener that detaches a diagram from its owner when fired.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

/**
 * Removes the diagram from its owner, if it has one.
 */
class ElementActionListener3 implements ActionListener
{
    private AbstractDiagram controller;

    public void actionPerformed(ActionEvent ev)
    {
        // Nothing happens when the diagram is null or has no owner.
        if (controller != null && controller.getOwner() != null)
            controller.getOwner().unregisterDiagram(controller);
    }

    public ElementActionListener3(AbstractDiagram controller)
    {
        this.controller = controller;
    }
}
