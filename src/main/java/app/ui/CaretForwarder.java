/*
 * Forwards each caret move in the owning editor panel to selectStyleAt, passing the new caret
 * position.
 */
package app.ui;

import javax.swing.event.CaretEvent;
import javax.swing.event.CaretListener;

class CaretForwarder
    implements CaretListener
{

    public void caretUpdate(CaretEvent event)
    {
        int newDot = event.getDot();
        owner.selectStyleAt(newDot);
    }

    private final EventTextEditorPanel owner;

    CaretForwarder(EventTextEditorPanel eventtexteditorpanel)
    {
        super();
        owner = eventtexteditorpanel;
    }
}
