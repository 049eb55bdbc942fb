package app.ui;

import java.util.Enumeration;

import javax.swing.AbstractButton;

/**
 * Change selection in option group.
 */
public class ButtonSelectAction extends AbstractTableEditor {
    private final OptionPanel owner;
    
    /**
     * Change selection during update.
     *
     * @see app.ui.AbstractTableEditor#onValueChanged()
     */
    public void onValueChanged() {
        
        // Every button whose text equals the key is selected. Nothing is deselected here, and
        // nothing changes if no button matches. Every group element must be a RadioOptionButton.
        Enumeration en = owner.group.getElements();
        String key = target.getKey();
        while (en.hasMoreElements()) {
            AbstractButton button = (RadioOptionButton)en.nextElement();
            if (button.getText().equals(key)) {
                button.setSelected(true);
            }
        }
    }
    
    /**
     * Define control linkages.
     *
     * @param theParent the owning panel
     * @param theModel the model data
     * @param theTarget the parameter data
     * @param theRow the table row index
     */
    public ButtonSelectAction(OptionPanel theParent, OptionTableModel theModel, EditableValue theTarget, int theRow) {
        super(theModel, theTarget, theRow);
        owner = theParent;
    }
}
