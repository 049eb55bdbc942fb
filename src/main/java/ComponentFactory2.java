/*
 * Picks the editor component for one row of an option table, using the descriptor read from column
 * 0. The checks run in a fixed order and the first match wins: option list, Boolean field, color
 * option, then the value class compared against three lazily loaded classes. A validated text
 * field is the fallback.
 */
import java.awt.Component;

public class ComponentFactory2 {
    private ComponentFactory2() {
    }

    
    static public Component createCellComponent(OptionTableModel table, int row) {

        ItemDescriptor option = (ItemDescriptor)table.getValueAt(row, 0);

        // This check comes first, so a Boolean or color field that also has options still gets the
        // option group panel.
        if (option.getOptions() != null) {
            return new OptionGroupPanel(table, option, row);
        }
        if (option instanceof BooleanConfigField) {
            return new PreferenceCheckBox(table, (BooleanConfigField)option, row);
        }
        if (option instanceof ColorOption) {
            return new BrowseTextPanel(table, (ColorOption)option, row);
        }
        Class valueType = option.getValueClass();

        // Each class is loaded at most once and cached in its static field; a missing class raises
        // NoClassDefFoundError.
        if (valueType == (cachedClassB != null? cachedClassB : 
            (cachedClassB = classForName("C001")))) {
            return new BrowsePanel(table, option, row);
        }

        if (valueType == (cachedClassC != null? cachedClassC : 
            (cachedClassC = classForName("C671")))) {
            return new BrowsePanel(table, option, row);
        }

        if (valueType == (cachedClassD != null? cachedClassD : 
            (cachedClassD = classForName("C145")))) {
            return new PasswordCell(table, option, row);
        }
        else {   
            return new ValidatedTextField(table, option, row);
        }

    }// end of createCellComponent()
    
    
    /**
     * Wraps the checked lookup failure in an unchecked error, so the ternary expressions above
     * need no try block.
     */
    static Class classForName(String className) {
        try {
        	return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    static Class cachedClassB;

    static Class cachedClassC;

    static Class cachedClassD;
    
}
