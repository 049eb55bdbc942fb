/*
 * Connects the combo box inside MultiTypeCellEditor to the editor: the text of a newly selected
 * item becomes the editor's value and stopEditing is called at once.
 */
package app.ui;

import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;

/**
 * Choosing an item in the editor's combo box ends the edit with that value.
 */
class ComboSelectionListener4 implements ItemListener {

    private final MultiTypeCellEditor editor;

    ComboSelectionListener4(MultiTypeCellEditor editor) {
        this.editor = editor;
    }

    public void itemStateChanged(ItemEvent e) {
        // Deselection events are ignored, so each choice ends the edit once, with the chosen item
        // as the edited value.
        if (e.getStateChange() == ItemEvent.SELECTED) {
            // The value is written before stopEditing so that the edit ends with it.
            editor.value = e.getItem().toString();
            editor.stopEditing();
        }
    }
}
