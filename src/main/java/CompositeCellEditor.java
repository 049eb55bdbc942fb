import java.awt.Color;
import java.awt.Component;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.util.EventObject;

import javax.swing.AbstractCellEditor;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JTable;
import javax.swing.ListCellRenderer;
import javax.swing.event.CellEditorListener;
import javax.swing.table.TableCellEditor;

/**
 * CompositeCellEditor - A cell editor that can handle multiple types of cell editors.
 * This class acts as a dispatcher for cell editing operations, delegating to either
 * a combo box editor, a color editor, or a component-based editor depending on
 * the type of the value being edited.
 */

public class CompositeCellEditor extends AbstractCellEditor implements TableCellEditor
{
    /**
     * The shared renderer and these listeners are created once in the constructor and attached to
     * every combo box this editor builds.
     */
    private ItemListener itemListener;
	/**
	 * True only while the current cell is edited by colorEditor; it decides where listener
	 * registrations go and how the value is read back.
	 */
	private boolean colorMode;
    String currentValue;
    private ActionListener actionListener;
	private ColorCellEditor colorEditor = new ColorCellEditor();
	private ListCellRenderer comboRenderer; 
	private CellEditorBase componentEditor;
	private MenuController panelEditor;
    private FocusListener focusListener;



    JComboBox comboBox;

    /**
     * Public shortcut for stopCellEditing, which notifies the registered CellEditorListeners.
     */
    public void stopEditing()
    {
        stopCellEditing();
    }

    public CompositeCellEditor()
    {
        colorMode = false;

        // Initialize the combo renderer and listeners
		comboRenderer = new ComboItemRenderer(this);
        actionListener = new ComboActionListener(this);
        itemListener = new ComboSelectionListener(this);
        focusListener = new ComboEditorFocusListener(this);
    }


    //////////////////////////////////////////////////////////////////////////
    //
    // CellEditorListener installers
    //
    //////////////////////////////////////////////////////////////////////////

    public void removeCellEditorListener(CellEditorListener listener)
    {
        if (colorMode)
            colorEditor.removeCellEditorListener(listener);
        else
            super.removeCellEditorListener(listener);
    }

    //////////////////////////////////////////////////////////////////////////
    //
    // TableCellEditor methods implementation
    //
    //////////////////////////////////////////////////////////////////////////
    public Component getTableCellEditorComponent(JTable table, Object value,
                                                 boolean isSelected,
                                                 int row, int column)
    {
        // Reset on every call so that a previous color edit does not keep routing listeners to
        // colorEditor.
        colorMode = false;
        Component comp;

        // Determine if this cell is for an ItemDescriptor or something else;
        // if not, fabricate a label, otherwise extract the options if
        // any and tailor the cell based on this info.
        if (value instanceof ItemDescriptor)
        {
            ItemDescriptor option = (ItemDescriptor) value;

            // Remember the value of the item
		    currentValue = option.getKey();

            String[] itemOptions = ((ItemDescriptor) value).getOptions();

            if (itemOptions != null)
            {
                // Cleared so that getCellEditorValue falls through to currentValue for the combo
                // box.
                componentEditor = null;

                // Use a combo box
                detachListeners();
                comboBox = new JComboBox();
                comboBox.addActionListener(actionListener);
                comboBox.addItemListener(itemListener);
                comboBox.addFocusListener(focusListener);
                comboBox.setRenderer(comboRenderer);
                comboBox.removeAllItems();
                comboBox.setEditable(option.isEditable());

                for (int i = 0; i < itemOptions.length; i++)
                {
                    String optionValue = itemOptions[i];
                    comboBox.addItem(optionValue);
                }
                // The key picked here is also what currentValue holds until a listener changes it.
                comboBox.setSelectedItem(option.getKey());

                // Use combo box.
                comp = comboBox;
            }
            else
            {
                // Look at the type to tailor the editor
                Object actualValue = option.getValue();
                if (actualValue instanceof Color)
                {
                    // Use a color chooser
                    comp = colorEditor.getTableCellEditorComponent(table, option.getValue(),
                                isSelected, row, column);
                    // The combo box is detached only after the color component has been obtained.
                    detachListeners();
                    comboBox = null;
                    componentEditor = null;

                    // Remember that the current editor is a color editor
                    colorMode = true;
                }
                else
                {
                    detachListeners();
                    comboBox = null;
                    // A new component editor is built for every edit. Its text becomes the cell
                    // value through getCellEditorValue.
                    componentEditor = ComponentRegistry.getInstance().createEditor(option);
                    componentEditor.setEditor(this);
                    componentEditor.setBorder(null);

                    // Fabricate something
                    comp = componentEditor;
                }
            }
        }
        else
        {
            // Values that are not ItemDescriptor get an empty label and an empty current value.
            comp = new JLabel("");

            // Reflect this in the current value
            currentValue = "";
        }
        return comp;
    }

    /**
     * The target depends on colorMode at call time. Removal must happen under the same mode, or
     * the listener stays registered on the other editor.
     */
    public void addCellEditorListener(CellEditorListener listener)
    {
        if (colorMode)
            colorEditor.addCellEditorListener(listener);
        else
            super.addCellEditorListener(listener);
    }

    /**
     * The order matters: a component editor wins over color mode, and color mode wins over
     * currentValue. Colors come back as strings through ColorOption.colorToString.
     */
    public Object getCellEditorValue()
    {
        if (componentEditor != null)
            return componentEditor.getText();
        else if (colorMode)
        {
            return ColorOption.colorToString((Color) colorEditor.getCellEditorValue());
        }
        else
            return currentValue;
    }

    protected void setValue(String value)
    {
        currentValue = value;
    }

    /**
     * Any event starts editing, including a single click.
     */
    public boolean isCellEditable(EventObject editObject)
    {
        return true;
    }


    public void cancelEditing()
    {
        cancelCellEditing();
    }

    /**
     * Does nothing when no combo box exists. The renderer is also cleared so the old box no longer
     * refers to the shared renderer.
     */
    private void detachListeners()
    {
        if (comboBox != null)
        {
            comboBox.removeActionListener(actionListener);
            comboBox.removeItemListener(itemListener);
            comboBox.removeFocusListener(focusListener);
            comboBox.setRenderer(null);
        }
    }
}
