/*
 * Makes the inherited combo editable; setValue first selects the value, then queues an
 * EditorItemUpdater that carries it and runs after pending events.
 */
package app.ui;

import javax.swing.SwingUtilities;

/**
 * The editable string-selection property editor: a ChoicePropertyPanel whose combo also takes
 * free text besides the choice's aliases (e.g. a multiplicity such as "2..5").
 */
public class ComboEditorPanel extends ChoicePropertyPanel {

    public ComboEditorPanel(GridBagCell gridBagCell, DataTypeRepository dataTypeRepository, ModelElement5 modelElement) {
        super(gridBagCell, dataTypeRepository, modelElement);
        comboBox.setEditable(true);
    }

    /**
     * Shows value as the combo's text; the editor is set once pending events are done, so a value
     * outside the aliases stays in the field.
     */
    public void setValue(String value) {
        setSelectedValue(value);
        // item is assigned before queuing, so the runnable already carries the value when the
        // event thread runs it.
        EditorItemUpdater updater = new EditorItemUpdater(this);
        updater.item = value;
        SwingUtilities.invokeLater(updater);
    }
}
