/*
 * On each action, builds a SendToNewDiagramEvent for the owner menu's element with type
 * SequenceDiagram and fires it through that same element's fireTypedChange.
 */
package app.ui;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

class SequenceDiagramAction3 implements java.awt.event.ActionListener
{
    private final ClassPopupMenu owner;

    SequenceDiagramAction3(ClassPopupMenu owner)
    {
        this.owner = owner;
    }

    public void actionPerformed(java.awt.event.ActionEvent e) {
        SendToNewDiagramEvent ev = new SendToNewDiagramEvent( owner.element, "SequenceDiagram" );

        owner.element.fireTypedChange( ev );
    }
}
