/*
 * Swing action listener that ignores the event and calls its owning panel's replaceAllThemes on
 * every action.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class ActionForwarder12 implements ActionListener
{
    private final GradientFillPanel owner;
    
    public void actionPerformed(final ActionEvent actionEvent) {
        this.owner.replaceAllThemes();
    }
    
    ActionForwarder12(final GradientFillPanel owner) {
        this.owner = owner;
    }
}
